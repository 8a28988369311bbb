/*
 * Exercises the launch page's tiles against MasterHost, with matchMaster = false so each test
 * matches the host itself through matchHost if it needs to. step is overridden to fail on any
 * screen line starting with "!". logged swaps System.out and System.err for a UTF-8 buffer so the
 * app's console output can be asserted. Downloads are compared row count for row count with
 * MasterHost.state. The version test restarts the app through UniRuntime.reset and main to see the
 * check on a fresh start.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.driver.Driver
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.vue.VueComponent
import masterhost.MasterHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.execSQL
import java.io.ByteArrayOutputStream
import java.io.PrintStream

// Jobs of the launch page (/pages/mine/mine): match the master host, download its data,
// force re-sync, query test, version check, language. Each test starts the app on
// the launch page against the server stand-in.
@RunWith(RobolectricTestRunner::class)
class LaunchJobsTest : AppJobsTest(matchMaster = false) {
    /**
     * Any dump line starting with "!" fails the test with the whole screen as the message.
     */
    override fun step(cmd: String): String = Driver.step(cmd).also { assertFalse(it, it.lines().any { l -> l.startsWith("!") }) }

    /**
     * This opens the match dialog, types the IP into the field labelled 请输入主机IP and confirms. It
     * returns the screen shown after 确定.
     */
    private fun matchHost(ip: String): String {
        step("tap 匹配主机")
        step("input 请输入主机IP $ip")
        return step("tap 确定")
    }

    /** What the app logs (stdout and stderr) while block runs. */
    private fun logged(block: () -> Unit): String {
        val out = System.out
        val err = System.err
        val buf = ByteArrayOutputStream()
        // Autoflush is on so printed lines reach the buffer.
        val ps = PrintStream(buf, true, "UTF-8")
        System.setOut(ps); System.setErr(ps)
        // The streams are restored in finally, so a failing block does not leave output redirected
        // for later tests.
        try { block() } finally { System.setOut(out); System.setErr(err) }
        return buf.toString("UTF-8")
    }

    @Test
    fun matchHostStoresTheIpAndTheMenuAndAWrongIpTakesTheFailurePath() {
        val dialog = step("tap 匹配主机")
        assertTrue(dialog, dialog.contains("input [请输入主机IP]"))
        step("input 请输入主机IP 127.0.0.1")
        val after = step("tap 确定")
        // The placeholder vanishing from the screen is the sign that the dialog closed.
        assertFalse("dialog closes\n$after", after.contains("请输入主机IP"))
        assertEquals("127.0.0.1", getStorageSync("masterIp"))
        val menu = getStorageSync("menuCategoryList") as String
        assertTrue(menu, menu.contains("\"Spring Rolls\"") && menu.contains("\"BUFFET\""))

        // For another address and for an empty one, the IP is still stored as typed and the launch
        // page stays. 提交失败: must appear in the log.
        for (ip in listOf("127.0.0.2", "")) {
            val log = logged { assertTrue(matchHost(ip).startsWith("[pages/mine/mine]")) }
            assertEquals(ip, getStorageSync("masterIp"))
            assertTrue("failure path for `$ip`\n$log", log.contains("提交失败:"))
        }
    }

    @Test
    fun syncDataDownloadsTheMasterDataIntoTheLocalTables() {
        matchHost("127.0.0.1")
        val screen = step("tap 同步数据")
        assertFalse("loading hidden\n$screen", screen.contains("[loading]"))
        val st = MasterHost.state
        for (t in listOf("owner", "user", "category", "product", "productImage", "restaurantArea", "restaurantTable",
                "promotionComboGroup", "promotionCombo", "promotionOptionPackage", "promotionRule", "productAttributePackage",
                "productAttribute", "productAttributeMapping", "cy_spp_group", "cy_spp_group_goods")) {
            // Every downloaded table must hold exactly as many local rows as the master has, table
            // by table.
            assertEquals(t, st.rows(t).size, rows("select * from $t").size)
        }
        assertEquals("100001", rows("select UserId from owner")[0]["UserId"])
        assertEquals(listOf("Hall", "Terrace"), rows("select name from restaurantArea order by uId").map { it["name"] })
        assertEquals(listOf("A1", "A2", "A3", "A4", "T1", "T2"), rows("select name from restaurantTable order by uId").map { it["name"] })
        val p = rows("select * from product where uId = '1401'")[0]
        assertEquals(listOf("Spring Rolls", "6900000000011", 4.5, "1301"), listOf(p["name"], p["barcode"], p["sellPrice"], p["categoryUId"]))
        assertEquals("BUFFET", rows("select name from category where uId = '1304'")[0]["name"])
        assertEquals(listOf("Mild", "Hot", "Small", "Large"), rows("select attributeName from productAttribute order by uid").map { it["attributeName"] })
        assertEquals("Lunch Set", rows("select comboName from promotionComboGroup")[0]["comboName"])
        assertEquals("http://127.0.0.1:6690/app", rows("select app_addr from ticket_addr")[0]["app_addr"])
        // The logo is saved as a file under USER_DATA_PATH during the download.
        assertTrue(java.io.File(io.dcloud.uniapp.extapi.env.USER_DATA_PATH, "logo2.jpg").isFile)

        // a second download replaces the data rather than adding to it
        step("tap 同步数据")
        // The count still equals the master's after a second download, which would double if rows
        // were appended.
        assertEquals(st.rows("product").size, rows("select * from product").size)
    }

    @Test
    fun forceSyncMarksTheLogClearsLocalOrdersAndSyncsWithTheHost() {
        matchHost("127.0.0.1")
        step("tap 同步数据")
        // One locally opened table with an order and one line, plus a NEW sync log row, are the
        // unsent local work that force sync must handle.
        execSQL(ExecSQLOptions("insert into tablestatus(uid,tableUid,status) values ('9001','1201',1)"))
        execSQL(ExecSQLOptions("insert into pendingOrder(uid,tableStatusUid) values ('7001','9001')"))
        execSQL(ExecSQLOptions("insert into pendingOrderItem(uid,pendingOrderUid) values ('7101','7001')"))
        execSQL(ExecSQLOptions("insert into chypos_sync_log(id,platform,type,operate,body,sync_status,create_time) " +
            "values ('1','HOST','RESTAURANT_TABLE','RESTAURANT_TABLE','{}','NEW','2024-01-01 10:00:00')"))
        // The batch count is taken before the force sync; an unchanged count afterwards shows
        // nothing was uploaded.
        val batches = MasterHost.state.batches.size

        val log = logged { assertFalse(step("tap 同步主单").contains("[loading]")) }
        // The NEW row is marked SYNC instead of being sent.
        assertEquals(listOf("SYNC"), rows("select sync_status from chypos_sync_log").map { it["sync_status"] })
        for (t in listOf("tablestatus", "pendingOrder", "pendingOrderItem")) {
            assertTrue(t, rows("select * from $t where uid in ('9001','7001','7101')").isEmpty())
        }
        // the marked row is not sent again; the host is asked for its table states
        assertEquals(batches, MasterHost.state.batches.size)
        assertTrue(log, log.contains("/mobile-api/api/table/get_server_table_status"))
    }

    @Test
    fun queryTestLogsTheProductTable() {
        matchHost("127.0.0.1")
        step("tap 同步数据")
        // This runs after 同步数据, since the logged rows come from the local product table.
        val log = logged { step("tap 查询测试") }
        assertTrue(log, log.contains("Spring Rolls") && log.contains("6900000000080"))
    }

    @Test
    fun versionCheckOffersANewerReleaseOnTheTileAndOnEachShow() {
        val start = step("show")
        assertTrue(start, start.contains("测试版 ：3.0.63"))
        // At first the host offers nothing newer than the shown 3.0.63, so the check shows no
        // offer.
        assertFalse(step("tap 版本检查").contains("发现新版本"))

        // Raising the host's version makes the check offer 3.0.64 with its description, and 以后再说
        // dismisses it.
        MasterHost.setVersion("3.0.64", describe = "Faster sync")
        val offer = step("tap 版本检查")
        assertTrue(offer, offer.contains("发现新版本 3.0.64") && offer.contains("Faster sync"))
        assertFalse(step("tap 以后再说").contains("发现新版本"))

        // Leaving for 同步日志 and coming back runs the page's show again, which repeats the check and
        // offers the release.
        step("tap 同步日志")
        val back = step("back")
        assertTrue(back, back.startsWith("[pages/mine/mine]") && back.contains("发现新版本 3.0.64"))
        // and on the first screen of the next start: the answer comes after the page is drawn
        UniRuntime.reset()
        main()
        val first = step("show")
        assertTrue(first, first.contains("发现新版本 3.0.64"))
    }

    @Test
    fun languageSwitchesTheTileTexts() {
        // One tap on 语言 switches the locale to en-US, and the English tile Language switches it
        // back to zh-CN.
        val en = step("tap 语言")
        assertEquals("en-US", VueComponent.locale)
        for (t in listOf("Match host", "Sync data", "Sync host orders", "Check version", "Query test", "Language")) assertTrue(en, en.contains("\"$t\""))
        assertFalse(en, en.contains("\"匹配主机\""))
        val zh = step("tap Language")
        assertEquals("zh-CN", VueComponent.locale)
        assertTrue(zh, zh.contains("\"匹配主机\"") && zh.contains("\"同步数据\""))
    }
}
