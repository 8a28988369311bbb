package uni.UNIBAA4358

import com.google.gson.JsonArray
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSTimers
import masterhost.MasterHost
import masterhost.nextId
import masterhost.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.execSQL
import uts.sdk.modules.uxSqlite.rawQuery

// The app's own timer (every syncOrderTimes seconds, 60 by default) pushes the queued HOST
// rows to the master and pulls tables and orders back, uploads the CLOUD rows and applies the logs
// the cloud pushed. Each test starts on the launch page, matches the master and downloads its data;
// time moves only with `wait`.
@RunWith(RobolectricTestRunner::class)
class BackgroundSyncTest : AppJobsTest() {
    private fun query(sql: String) = rawQuery(ExecRawQueryOptions(sql = sql))
    private fun status(id: String) = query("select sync_status from chypos_sync_log where id='$id'")[0]["sync_status"]

    /** A queued HOST row that opens the table on the master (the log kaitai writes). */
    private fun queueOpen(id: String, tableStatusUid: String, tableUid: String, time: String) {
        val ops = JsonArray()
        ops.add(obj("operate" to "insert", "table" to "tablestatus", "where" to "", "content" to obj("uid" to tableStatusUid,
            "tableUid" to tableUid, "regionUid" to "1101", "peopleCount" to 2, "status" to 1, "rowVersion" to 1, "groupUid" to tableStatusUid)))
        execSQL(ExecSQLOptions("insert into chypos_sync_log(id,platform,type,operate,body,sync_status,create_time) values " +
            "('$id','HOST','RESTAURANT_TABLE','RESTAURANT_TABLE','$ops','NEW','$time')"))
    }

    @Test
    fun b3b5HostRowsReachTheMasterAndTablesComeBackAFailedPushStaysNew() {
        // another terminal opened A1 on the master
        val other = nextId()
        val env = obj("type" to "RESTAURANT_TABLE", "operate" to "RESTAURANT_TABLE", "body" to obj("tableStatusUid" to other,
            "data" to JsonArray().apply { add(obj("operate" to "insert", "table" to "tablestatus", "where" to "",
                "content" to obj("uid" to other, "tableUid" to "1201", "regionUid" to "1101", "status" to 1))) }.toString()).toString())
        master { MasterHost.state.applyBatch("sync_pda_chypos_sync_log_v2", env) }
        val mine = nextId()
        queueOpen("h1", mine, "1203", "2024-01-01 10:00:00")
        // the first tick comes 60 s after launch (the setup's steps already moved the clock; each step
        // also runs what falls due within the next second)
        step("wait ${58000 - UTSTimers.now}")
        assertEquals("NEW", status("h1"))
        step("wait 2000")
        assertEquals("SYNC", status("h1"))
        assertTrue(master { MasterHost.state.tablestatus.any { it.get("uid").asString == mine && it.get("table_uid").asString == "1203" } })
        // the pull brought both tables into the local tablestatus, and the master was asked to sync the others
        assertEquals(setOf(other, mine), query("select uid from tablestatus").map { it["uid"] }.toSet())
        assertTrue(master { MasterHost.state.commands.any { it.get("deviceInfo").asString == getStorageSync("deviceInfo") } })
        // the master refuses a table it does not know: the row stays NEW
        queueOpen("h2", nextId(), "9999", "2024-01-01 10:00:01")
        step("wait 60000")
        assertEquals("NEW", status("h2"))
        assertTrue(master { MasterHost.state.batches.last().get("result").asString.startsWith("failed") })
    }

    @Test
    fun editedProductsReachTheCloudAndPushedLogsChangeTheProductTable() {
        // a product edited on the terminal
        step("tap 盘货")
        step("input 请输入商品条码 6900000000011")
        step("tap 搜索")
        step("input 请输入商品名称 Spring Rolls XL")
        step("tap 保存")
        val logId = query("select id from chypos_sync_log where platform='CLOUD'")[0]["id"] as String
        // the cloud pushes a change of Garlic Soup to this terminal
        val pushed = MasterHost.pushLog(getStorageSync("deviceInfo") as String, "GOODS_SKU", "EDIT", obj("cId" to "1402",
            "goodsName" to "Garlic Soup Deluxe", "price" to 6.5, "sn" to "6900000000028", "cCategoryUId" to "1301", "code" to "2", "tax" to 10))
        step("wait 60000")
        assertEquals("SYNC", status(logId))
        assertEquals("Spring Rolls XL", master { MasterHost.state.products.first { it.get("uId").asString == "1401" }.get("name").asString })
        val p = query("select name, sellPrice, categoryUId from product where uId='1402'")[0]
        assertEquals(listOf("Garlic Soup Deluxe", 6.5, "1301"), listOf(p["name"], (p["sellPrice"] as Number).toDouble(), p["categoryUId"]))
        assertEquals("ACKED", master { MasterHost.state.pushedLogs.first { it.get("id").asString == pushed }.get("state").asString })
    }
}
