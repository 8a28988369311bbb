/*
 * Drives the table board through scripted steps and checks both the rendered screen dump and the
 * master's state. openOnMaster builds an insert batch the way another terminal would and applies
 * it to MasterHost.state under its lock. The board only shows such changes after pull() and a
 * later load of the page, whether by opening it or by its refresh timer. card and free cut one
 * table's card out of the screen dump by indentation. The page and query getters read the current
 * page's view model and the options it was opened with.
 */
package uni.UNIBAA4358

import com.google.gson.JsonArray
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uts.UTSTimers
import masterhost.MasterHost
import masterhost.nextId
import masterhost.obj
import masterhost.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Jobs of the table board (/pages/restaurant/table): board, area, status filter, open a
// table, clear a table, split mode, auto-refresh. Each test starts on the launch page,
// matches the master (127.0.0.1), downloads its data and opens the board with 正常点餐.
@RunWith(RobolectricTestRunner::class)
class GenPagesRestaurantTableJobsTest : AppJobsTest() {
    /**
     * This is read fresh on every access, so it follows whichever page the last step left on top.
     * The cast fails if that page is not the table board.
     */
    private val page get() = UniRuntime.current()!!.vm as GenPagesRestaurantTable
    /**
     * These are the current page's options, which the navigation tests compare with the query a
     * table tap should send.
     */
    private val query get() = UniRuntime.current()!!.options

    /**
     * Another terminal opens a table on the master (the batch a PDA sends), optionally with an order
     * of 2 x 4.5; returns the table status uid and the order uid.
     */
    private fun openOnMaster(tableUid: String, withOrder: Boolean = false): Pair<String, String> {
        val ts = nextId()
        // po stays empty when no order is made, so callers that ignore the second value still get
        // a pair.
        val po = if (withOrder) nextId() else ""
        val ops = JsonArray()
        // Each operation is an insert with an empty where clause and camelCase content fields. The
        // master's stored rows use snake_case names, as the assertions read them.
        ops.add(obj("operate" to "insert", "table" to "tablestatus", "where" to "",
            "content" to obj("uid" to ts, "tableUid" to tableUid, "regionUid" to "1101", "peopleCount" to 3, "status" to 1)))
        if (withOrder) {
            ops.add(obj("operate" to "insert", "table" to "pendingOrder", "where" to "",
                "content" to obj("uid" to po, "tableStatusUid" to ts, "tableUid" to tableUid, "regionUid" to "1101", "peopleCount" to 3)))
            // One line of 2 x 4.5 with subTotal 9 is what the board later shows as € 9 on the
            // card.
            ops.add(obj("operate" to "insert", "table" to "pendingOrderItem", "where" to "",
                "content" to obj("uid" to nextId(), "pendingOrderUid" to po, "productUid" to "1401", "productName" to "Spring Rolls",
                    "quantity" to 2, "sellPrice" to 4.5, "subTotal" to 9)))
        }
        // The operations travel as a JSON string inside body.data, and the body is itself
        // stringified, so the envelope nests strings, not objects.
        val env = obj("type" to "RESTAURANT_TABLE", "operate" to "RESTAURANT_TABLE",
            "body" to obj("tableStatusUid" to ts, "data" to ops.toString()).toString())
        // The batch is applied under the same lock the assertions take, so master state is never
        // read while it is half updated.
        synchronized(MasterHost.state) { MasterHost.state.applyBatch("sync_pda_chypos_sync_log_v2", env) }
        return ts to po
    }

    /** The lines of one table card: its name and what follows up to the next card. */
    private fun card(screen: String, name: String): String {
        val lines = screen.lines()
        // The card is found by its exact trimmed header view "<name>", so A1 does not match the
        // card A1-A.
        val i = lines.indexOfFirst { it.trim() == "view \"$name\"" }
        // An empty result for a missing card makes every contains check fail, so free() is false.
        if (i < 0) return ""
        val out = ArrayList<String>()
        // Lines are collected until the next card's view @tap or a line indented fewer than eight
        // spaces. For A2 this yields its status and amount texts joined by " | ".
        for (l in lines.drop(i + 1)) { if (l.trim() == "view @tap" || !l.startsWith("        ")) break; out.add(l.trim()) }
        return out.joinToString(" | ")
    }

    /** The card shows the table free: 空闲 and no amount. */
    private fun free(screen: String, name: String) = card(screen, name).let { it.contains("text \"空闲\"") && !it.contains("€") }

    @Test
    fun boardShowsTheFirstAreasTablesWithStatusAndAmount() {
        val (ts, po) = openOnMaster("1202", withOrder = true)
        pull()
        val s = step("tap 正常点餐")
        assertTrue(s, s.startsWith("[pages/restaurant/table]") && s.contains("text \"桌台\"") && s.contains("text \"Hall\" @tap"))
        // A1, A3 and A4 were never opened, so each card shows 空闲 with no euro amount.
        for (t in listOf("A1", "A3", "A4")) assertTrue(s, free(s, t))
        // A2 carries the 2 x 4.5 order from openOnMaster, hence € 9 and 已落单.
        assertTrue(s, card(s, "A2").contains("text \" € 9\"") && card(s, "A2").contains("text \"已落单\""))
        // T1 belongs to Terrace, so the board opened on Hall leaves it out.
        assertFalse(s, s.contains("\"T1\""))
        val a2 = page.tableList.first { it.uid == "1202" }
        assertEquals(ts, a2.tableStatusUid)
        assertEquals(po, a2.pendingOrderUid)
        assertEquals(3, a2.peopleCount!!.toInt())
    }

    @Test
    fun areaNameOpensTheAreaListAndAnAreaReloadsItsTables() {
        step("tap 正常点餐")
        val list = step("tap Hall")
        assertTrue(list, list.contains("text \"Terrace\" @tap") || list.contains("text \"Terrace\""))
        val s = step("tap Terrace")
        assertTrue(s, s.contains("text \"Terrace\" @tap") && s.contains("view \"T1\"") && s.contains("view \"T2\""))
        // Choosing an area closes the list, so no 取消 remains, and it replaces Hall's tables with
        // Terrace's.
        assertFalse(s, s.contains("\"A1\"") || s.contains("取消"))
    }

    @Test
    fun statusTabsFilterTheTables() {
        // A1 gets a table status without an order and A2 one with an order. A3 and A4 stay empty
        // and nothing is checked out, so 待清台 must list no table.
        openOnMaster("1201")
        openOnMaster("1202", withOrder = true)
        pull()
        step("tap 正常点餐")
        fun names(s: String) = listOf("A1", "A2", "A3", "A4").filter { s.contains("view \"$it\"") }
        assertEquals(listOf("A3", "A4"), names(step("tap 空台")))
        assertEquals(listOf("A1"), names(step("tap 已开台")))
        assertEquals(listOf("A2"), names(step("tap 已落单")))
        assertEquals(listOf<String>(), names(step("tap 待清台")))
        assertEquals(listOf("A1", "A2", "A3", "A4"), names(step("tap 全部")))
    }

    @Test
    fun tappingATableOpensTheFoodPageOrTheClearSheet() {
        val (ts, po) = openOnMaster("1202", withOrder = true)
        pull()
        step("tap 正常点餐")
        var s = step("tap A2")
        assertTrue(s, s.startsWith("[pages/restaurant/food]"))
        // isSplit is 0 for a plain tap; the long-press test expects 1 after split mode.
        val want = mapOf("tableUid" to "1202", "pendingOrderUid" to po, "tableStatusUid" to ts, "areaName" to "Hall", "tableName" to "A2", "isSplit" to "0")
        assertEquals(want, want.keys.associateWith { query[it] })
        step("back")
        // After checkout, A2 waits to be cleared, so the next tap stays on the board and shows the
        // 清台 sheet instead of the food page.
        MasterHost.checkout(ts)
        pull()
        step("tap 全部")
        s = step("tap A2")
        assertTrue(s, s.startsWith("[pages/restaurant/table]") && s.contains("text \"清台\""))
    }

    @Test
    fun clearingATableFreesItOnTheMasterAndTheBoard() {
        val (ts, _) = openOnMaster("1201", withOrder = true)
        // The checkout happens before the board opens, so its first render already shows A1 as
        // 待清台.
        MasterHost.checkout(ts)
        pull()
        var s = step("tap 正常点餐")
        assertTrue(s, card(s, "A1").contains("text \"待清台\""))
        s = step("tap A1")
        assertTrue(s, s.contains("text \"清台\""))
        s = step("tap 清台")
        // the toast 清台成功 gives way at once to the board's reload (loading and toast share one slot)
        assertFalse(s, s.contains("text \"清台\""))
        assertTrue(s, free(s, "A1"))
        // Clearing removes the table status row from the master rather than keeping it with
        // another status.
        assertTrue(synchronized(MasterHost.state) { MasterHost.state.tablestatus.none { it.get("uid").asString == ts } })
    }

    @Test
    fun splitTablesSharingABoardPlaceKeepTheirOwnSuffixes() {
        // Giving A1 and A2 the same tableOrder makes them share one board place. 同步数据 then
        // re-downloads the tables so the device sees it.
        master { st -> st.tables.filter { it.s("uId") in setOf("1201", "1202") }.forEach { it.addProperty("tableOrder", 1) } }
        step("tap 同步数据")
        // Two table statuses with empty orders are seeded for each of the two tables.
        for (t in listOf("1201", "1202", "1201", "1202")) seed(t, listOf())
        // opened one after the other: A1, A2, A1, A2
        master { st -> st.tablestatus.forEachIndexed { i, ts -> ts.addProperty("created_date_time", "2025-01-01 12:00:0$i"); ts.addProperty("row_version", 2) } }
        pull()
        val s = step("tap 正常点餐")
        // Each table's statuses get letter suffixes, and the split cards are listed ahead of A3
        // and A4.
        assertEquals(listOf("A1-A", "A1-B", "A2-A", "A2-B", "A3", "A4"), Regex("view \"(A\\d[-A-Z]*)\"").findAll(s).map { it.groupValues[1] }.toList())
    }

    @Test
    fun longPressOpensSplitModeForTheNextTable() {
        step("tap 正常点餐")
        // A long press offers 拆台, and tapping it closes the offer and arms split mode. The next
        // table tap then opens the food page with isSplit 1.
        var s = step("longpress A1")
        assertTrue(s, s.contains("text \"拆台\""))
        s = step("tap 拆台")
        assertFalse(s, s.contains("text \"拆台\""))
        s = step("tap A1")
        assertTrue(s, s.startsWith("[pages/restaurant/food]"))
        assertEquals("1", query["isSplit"])
    }

    @Test
    fun theBoardRefreshesEveryFlushTableTimesSecondsWhileShown() {
        var s = step("tap 正常点餐")
        openOnMaster("1201")
        pull()
        // With the default interval, A1 still shows free at 58000 ms. Only 2000 ms later does the
        // refresh show it as 未落单, so the wait crosses 60 seconds.
        s = step("wait 58000")
        assertTrue(s, free(s, "A1"))
        s = step("wait 2000")
        assertTrue(s, card(s, "A1").contains("text \"未落单\""))
        // the interval saved on the setting page
        for (cmd in listOf("back", "tap 系统设置", "input 桌台刷新间隔 5", "tap 保存", "back")) step(cmd)
        step("tap 正常点餐")
        openOnMaster("1202")
        pull()
        s = step("wait 5000")
        assertTrue(s, card(s, "A2").contains("text \"未落单\""))
        // covered by another page: its timer stops
        val timers = UTSTimers.pending()
        step("open /pages/mine/about")
        assertEquals(timers - 1, UTSTimers.pending())
    }
}
