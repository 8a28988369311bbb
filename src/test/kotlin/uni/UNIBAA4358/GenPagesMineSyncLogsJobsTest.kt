/*
 * Writes rows straight into the local chypos_sync_log, then starts the app, opens the sync log
 * page from the launch page, and reads the listed rows back from the screen text. Setup happens
 * inside the test, after the server starts, so the rows exist before main() runs. Teardown resets
 * the runtime and stops the server.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.driver.Driver
import io.dcloud.uniapp.framework.UniRuntime
import masterhost.MasterHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.execSQL
import uts.sdk.modules.uxSqlite.openDatabase

// The sync log (/pages/mine/sync_logs): the NEW and ERR rows of chypos_sync_log, oldest first, type and time;
// 刷新 reads them again.
@RunWith(RobolectricTestRunner::class)
class GenPagesMineSyncLogsJobsTest {
    @After
    fun stop() {
        UniRuntime.reset()
        System.clearProperty("uni.hosts")
        MasterHost.stop()
    }

    private fun sql(s: String) = execSQL(ExecSQLOptions(s))

    /** The log rows on the screen: the two lines under each log item, joined. */
    private fun rows(screen: String): List<String> {
        val lines = screen.lines()
        // A log item is a bare "view" line followed by two quoted view lines. Their texts, the
        // type and then the create time, are joined with a space.
        return lines.indices.filter { lines[it].trim() == "view" && lines.getOrNull(it + 1)?.trim()?.startsWith("view \"") == true && lines.getOrNull(it + 2)?.trim()?.startsWith("view \"") == true }
            .map { lines[it + 1].trim().removePrefix("view ").trim('"') + " " + lines[it + 2].trim().removePrefix("view ").trim('"') }
    }

    @Test
    fun theLogShowsTheUnsyncedRowsAndRefreshReadsThemAgain() {
        MasterHost.start()
        System.setProperty("uni.hosts", "api.example=127.0.0.1:${MasterHost.cloudPort}")
        openDatabase(OpenDatabaseOptions(name = "posDB"))
        sql("delete from chypos_sync_log")
        // Three statuses are seeded so the page's filter can be checked: NEW, ERR and SYNC.
        sql("insert into chypos_sync_log(id,platform,type,sync_status,create_time) values " +
            "('1','HOST','RESTAURANT_TABLE','NEW','2024-01-01 10:00:02'),('2','HOST','PENDING_ORDER','ERR','2024-01-01 10:00:01')," +
            "('3','HOST','RESTAURANT_TABLE','SYNC','2024-01-01 10:00:00')")
        main()
        // the tile's icon above its title takes the tap
        var s = Driver.step("tap 同步日志")
        assertTrue(s, s.startsWith("[pages/mine/sync_logs]"))
        // Row 3 is SYNC, so it is hidden. The ERR row 2 is listed before the NEW row 1 because its
        // create_time is earlier.
        assertEquals(listOf("PENDING_ORDER 2024-01-01 10:00:01", "RESTAURANT_TABLE 2024-01-01 10:00:02"), rows(s))

        sql("insert into chypos_sync_log(id,platform,type,sync_status,create_time) values ('4','CLOUD','PRODUCT','NEW','2024-01-01 10:00:03')")
        sql("update chypos_sync_log set sync_status='SYNC' where id='2'")
        s = Driver.step("tap 刷新")
        // After 刷新, row 2 is SYNC and drops out, and the new CLOUD row 4 appears after row 1. The
        // listing is not limited to HOST rows.
        assertEquals(listOf("RESTAURANT_TABLE 2024-01-01 10:00:02", "PRODUCT 2024-01-01 10:00:03"), rows(s))
    }
}
