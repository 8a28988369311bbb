/*
 * Drives a table's food page through the shared job setup. seed puts an order on the master and
 * pulls it, and toTable opens the board and taps the table. Each test then acts through the driver
 * and checks up to three places: the screen text, the master's state (read under its lock with
 * master), and the local services or page fields. Printing tests read the device print log, which
 * the base setup clears. Routes this page goes to that have no registered page get a blank page
 * component, so those tests check only the route and its query.
 */
package uni.UNIBAA4358

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pos.sdk.PosDevices
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniRoutes
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.UTSTimers
import masterhost.num
import masterhost.obj
import masterhost.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Jobs of the food page (/pages/restaurant/food), reached by tapping a table on the board.
// Each test starts on the launch page, matches the master (127.0.0.1), downloads its data, and opens
// the board with 正常点餐 (or 自助点餐). Order lines are seeded the plainest way the app allows: the
// master stand-in takes the batch another terminal would send (table status, order, lines), then the
// app pulls table status and pending orders with its own sync (chyposSyncLogApi).
@RunWith(RobolectricTestRunner::class)
class GenPagesRestaurantFoodJobsTest : AppJobsTest() {
    /**
     * Both getters read the top page again on each use, so after a navigation they describe the
     * new page.
     */
    private val page get() = UniRuntime.current()!!.vm as GenPagesRestaurantFood
    private val query get() = UniRuntime.current()!!.options

    /** Spring Rolls 2 x 4.5 and Kung Pao Chicken 1 x 9.8 (Spicy). */
    private fun twoLines() = listOf(line("1401", "Spring Rolls", 2, 4.5),
        line("1403", "Kung Pao Chicken", 1, 9.8, "productAttributes" to "[{\"attributeName\":\"Spicy\"}]"))

    /** Board (正常点餐 or 自助点餐), then the table: the food page. */
    private fun toTable(name: String, tile: String = "正常点餐"): String {
        step("tap $tile")
        val s = step("tap $name")
        assertTrue(s, s.startsWith("[pages/restaurant/food]"))
        return s
    }

    /**
     * Looks up a uid in the master's order lists under its lock; first throws if the uid is
     * missing.
     */
    private fun item(uid: String) = master { st -> st.pendingOrderItem.first { it.s("uid") == uid } } as JsonObject
    private fun order(uid: String) = master { st -> st.pendingOrder.first { it.s("uid") == uid } } as JsonObject
    private fun printed() = PosDevices.printLog.joinToString("\n")

    /** A route whose page comes with other work: a blank stand-in page while it is not registered. */
    private fun standIn(route: String) {
        // A page is registered only when the route has none, so a real registered page is never
        // replaced.
        if (UniRoutes.routes[route] == null) UniRoutes.register("/$route", CreateVueComponent(Page::class.java))
    }

    @Test
    fun showsTheTableAndItsOrderLinesWithAttributesAndComboMembers() {
        // Both member lines carry the same group uid and batch number, which makes them one combo.
        val combo = arrayOf<Pair<String, Any?>>("promotionComboGroupUid" to "1701", "promotionComboGroupBatchNo" to "B1",
            "promotionComboGroupName" to "Lunch Set", "promotionComboGroupQuantity" to 1)
        val (_, po, uids) = seed("1202", twoLines() + listOf(line("1405", "Fried Rice", 1, 6.0, *combo), line("1407", "Green Tea", 1, 2.0, *combo)))
        val s = toTable("A2")
        assertTrue(s, s.contains("text \"Hall—A2\""))
        // seed's default peopleCount of 3 shows as the diner count.
        assertTrue(s, s.contains("text \"订单编号\"\n      text \"$po\"") && s.contains("text \"就餐人数\"\n      text \"3\""))
        assertTrue(s, s.contains("view \"加单时间："))
        // Spring Rolls 2 × 4.5 = 9 is shown as € 9. The uids follow the order the lines were
        // seeded in.
        assertTrue(s, s.contains("checkbox [ ] value=${uids[0]}") && s.contains("\"Spring Rolls\"") && s.contains("\" x2\"") && s.contains("\" € 9\""))
        assertTrue(s, s.contains("checkbox [ ] value=${uids[1]}") && s.contains("\"Kung Pao Chicken\"") && s.contains("text \"Spicy\""))
        // the combo: its own row (no checkbox) with the group's subtotal, then each member with its checkbox
        assertTrue(s, s.contains("\"Lunch Set\"") && s.contains("\" € 8\""))
        assertTrue(s, s.contains("checkbox [ ] value=${uids[2]}") && s.contains("\"Fried Rice\"") && s.contains("checkbox [ ] value=${uids[3]}"))
        // No raw JSON, such as the attribute string, appears on the screen.
        assertFalse(s, s.contains("{\""))
    }

    @Test
    fun checkingLinesFillsTheCheckListWithTheirUids() {
        val (_, _, uids) = seed("1202", twoLines())
        toTable("A2")
        step("check Spring Rolls")
        step("check Kung Pao Chicken")
        // checkList follows the order of the checks, and checking a line again removes just that
        // uid.
        assertEquals(uids, page.checkList.toList())
        step("check Spring Rolls")
        assertEquals(listOf(uids[1]), page.checkList.toList())
    }

    @Test
    fun openTableAsksThePeopleCountAndOpensItOnTheMaster() {
        var s = toTable("A1")
        // A1 has no status on the master, so the page offers <开台> and keeps the people-count input
        // hidden until it is tapped.
        assertTrue(s, s.contains("button \"<开台>\"") && !s.contains("请输入就餐人数"))
        s = step("tap <开台>")
        assertTrue(s, s.contains("input [请输入就餐人数]") && s.contains("button \"开台\""))
        step("input 请输入就餐人数 4")
        s = step("tap 开台")
        assertTrue(s, s.contains("[toast] 开台成功") && !s.contains("请输入就餐人数"))
        assertTrue(s, s.contains("text \"就餐人数\"\n      text \"4\"") && s.contains("button \"点菜\"") && s.contains("button \"撤台\""))
        // The master stores snake_case columns (table_uid, people_count). single fails if the
        // table was opened more than once.
        val ts = master { st -> st.tablestatus.single { it.s("table_uid") == "1201" } } as JsonObject
        assertEquals(4.0, ts.get("people_count").num())
        assertEquals(ts.s("uid"), page.tableStatusUid)
        // The new status uid must be the same in the master, the page field and the local
        // tablestatus service.
        assertEquals(ts.s("uid"), tableStatusService.getByUid(ts.s("uid")!!)!!.uid)
    }

    @Test
    fun orderDishesOpensTheMenuWithTheTablesQuery() {
        val (ts, po, _) = seed("1202", twoLines())
        standIn("pages/restaurant/menu")
        toTable("A2")
        val s = step("tap 点菜")
        assertTrue(s, s.startsWith("[pages/restaurant/menu]"))
        // The menu receives the three uids plus the area and table names as query values.
        val want = mapOf("tableUid" to "1202", "pendingOrderUid" to po, "tableStatusUid" to ts, "areaName" to "Hall", "tableName" to "A2")
        assertEquals(want, want.keys.associateWith { query[it] })
    }

    @Test
    fun selfModeOffersPackagesAndMenuSelf() {
        val (ts, _, _) = seed("1202", twoLines())
        standIn("pages/restaurant/menu_self")
        toTable("A2", "自助点餐")
        var s = step("tap 选套餐")
        assertTrue(s, s.startsWith("[pages/restaurant/self_promotion_package]"))
        // The package page receives only the table and status uids.
        assertEquals(mapOf("tableUid" to "1202", "tableStatusUid" to ts), listOf("tableUid", "tableStatusUid").associateWith { query[it] })
        step("back")
        s = step("tap 点菜")
        assertTrue(s, s.startsWith("[pages/restaurant/menu_self]"))
    }

    @Test
    fun kitchenReprintSendsTheCheckedLinesToTheMaster() {
        seed("1202", twoLines())
        toTable("A2")
        // With nothing checked, the reprint stops at the toast. tickets.single later shows that
        // only one ticket was sent.
        assertTrue(step("tap 补厨打").contains("[toast] 请选择"))
        step("check Spring Rolls")
        val s = step("tap 补厨打")
        assertTrue(s, s.contains("[toast] 补打成功"))
        val ticket = master { st -> st.tickets.single() } as masterhost.Ticket
        assertEquals("reKitchenTicket", ticket.kind)
        // Only the checked line is printed, as quantity x name, under the area and table name.
        assertTrue(ticket.text, ticket.text.contains("Hall A2") && ticket.text.contains("2 x Spring Rolls") && !ticket.text.contains("Kung Pao"))
    }

    @Test
    fun cancelTableClosesItOnTheMasterAndGoesBack() {
        // An empty line list opens the table without an order.
        val (ts, _, _) = seed("1201", emptyList())
        var s = toTable("A1")
        assertTrue(s, s.contains("button \"撤台\""))
        s = step("tap 撤台")
        assertTrue(s, s.startsWith("[pages/restaurant/table]"))
        assertTrue(master { st -> st.tablestatus.none { it.s("uid") == ts } } as Boolean)
        // Cancelling removes the status both on the master and in the local table.
        assertNull(tableStatusService.getByUid(ts))
    }

    @Test
    fun moreOpensTheSheetWithItsSixActions() {
        seed("1202", twoLines())
        toTable("A2")
        val s = step("tap 更多")
        // Only text after the 补厨打 button is searched. Sorting by position and then filtering out
        // missing items equals the full list only if all seven are present in this order.
        val sheet = s.substringAfter("button \"补厨打\"")
        val items = listOf("打印预结单", "打印临时码", "打印自定义二维码", "赠送", "拆单", "退菜", "取消")
        assertEquals(items, items.sortedBy { sheet.indexOf("text \"$it\"") }.filter { sheet.contains("text \"$it\"") })
        // 取消 closes the sheet, so its items leave the screen.
        assertFalse(step("tap 取消").contains("打印预结单"))
    }

    @Test
    fun preBillPrintsTheLinesAndTotal() {
        seed("1202", twoLines())
        toTable("A2")
        step("tap 更多")
        val s = step("tap 打印预结单")
        assertFalse(s, s.contains("[toast]"))
        val p = printed()
        // The count 3 is 2 + 1, and the total 18.80 is 9.00 + 9.80.
        for (t in listOf("[CENTER 30] 预结单", "[CENTER 20] Demo Restaurant", "[CENTER 20] +34 600 000 000", "Spring Rolls", "4.50      x2            9.00", "Kung Pao Chicken", "9.80      x1            9.80",
                "数量: 3", "合计: 18.80", "台号: A2", "谢谢惠顾")) assertTrue(p, p.contains(t))
    }

    @Test
    fun temporaryCodePrintsTheMastersQrWithTableAndTime() {
        seed("1202", twoLines())
        toTable("A2")
        step("tap 更多")
        step("tap 打印临时码")
        // The master keeps one temporary code per table uid. The print starts with that code as a
        // QR, then the area and table, then a timestamp.
        val code = master { it.tempCodes["1202"] } as String
        val p = PosDevices.printLog
        assertEquals("[QR $code]", p[0])
        assertTrue(p.toString(), p[1].endsWith("Hall   A2") && Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").containsMatchIn(p[2]))
    }

    @Test
    fun customQrPrintsTheQrcodeContentSetting() {
        // the setting as the settings page saves it
        systemSettingService.save("0", "0", "http://demo.test/menu", "0")
        seed("1202", twoLines())
        toTable("A2")
        step("tap 更多")
        val s = step("tap 打印自定义二维码")
        assertFalse(s, s.contains("[toast]"))
        // The setting's text is printed as a QR followed by a centred copy, six lines in all.
        assertEquals(listOf("[QR http://demo.test/menu]", "[CENTER 20] http://demo.test/menu"), PosDevices.printLog.take(2))
        assertEquals(6, PosDevices.printLog.size)
    }

    @Test
    fun giftZeroesTheCheckedLinesOnTheMasterAndTheList() {
        val (_, po, uids) = seed("1202", twoLines())
        toTable("A2")
        step("tap 更多")
        assertTrue(step("tap 赠送").contains("[toast] 请选择"))
        step("check Spring Rolls")
        step("tap 更多")
        // With a line checked, the gift asks for confirmation in a modal, and 确定 applies it.
        assertTrue(step("tap 赠送").contains("[modal] 提示 / 确认赠送么? / 取消 确定"))
        val s = step("tap 确定")
        // The slice between the two dish names shows that only the Spring Rolls row drops to € 0.
        assertTrue(s, s.substringAfter("\"Spring Rolls\"").substringBefore("Kung Pao").contains("\" € 0\""))
        assertTrue(s, s.contains("\" € 9.8\""))
        assertEquals(0.0, item(uids[0]).get("sub_total").num())
        assertEquals(100.0, item(uids[0]).get("manual_discount").num())
        // On the master the gifted line gets a discount of 100 and a subtotal of 0, so the order
        // total is Kung Pao's 9.8 alone.
        assertEquals(9.8, order(po).get("total_amount").num())
    }

    @Test
    fun splitOrderOpensTheSplitPage() {
        val (_, po, _) = seed("1202", twoLines())
        standIn("pages/restaurant/order_split")
        toTable("A2")
        step("tap 更多")
        val s = step("tap 拆单")
        assertTrue(s, s.startsWith("[pages/restaurant/order_split]"))
        assertEquals(mapOf("tableUid" to "1202", "pendingOrderUid" to po), listOf("tableUid", "pendingOrderUid").associateWith { query[it] })
    }

    @Test
    fun returnDishTakesTheKeyedQuantityOffOneLine() {
        // Spring Rolls is seeded as 3 × 4.5 so that part of the line can be returned.
        val (_, po, uids) = seed("1202", twoLines().map { if (it.s("productName") == "Spring Rolls") line("1401", "Spring Rolls", 3, 4.5) else it })
        toTable("A2")
        step("tap 更多")
        assertTrue(step("tap 退菜").contains("[toast] 请选择"))
        step("check Spring Rolls")
        step("check Kung Pao Chicken")
        step("tap 更多")
        // Two checked lines are refused; unchecking Kung Pao leaves one.
        assertTrue(step("tap 退菜").contains("[toast] 只能选择一个"))
        step("check Kung Pao Chicken")
        step("tap 更多")
        var s = step("tap 退菜")
        // The return opens a keypad with digit buttons and 完成.
        assertTrue(s, s.contains("button \"1\" @tap") && s.contains("text \"完成\""))
        // more than the line holds: refused, nothing sent
        step("key 4")
        s = step("key 完成")
        // Keying 4 against 3 gives the refusal toast, keeps x3 on screen and leaves the master's
        // quantity at 3.
        assertTrue(s, s.contains("[toast] 退菜数量不能大于已点数量") && s.contains("\" x3\""))
        assertEquals(3.0, item(uids[0]).get("quantity").num())
        step("tap 更多")
        step("tap 退菜")
        step("key 2")
        s = step("key 完成")
        assertTrue(s, s.contains("\" x1\"") && s.contains("\" € 4.5\"") && !s.contains("text \"完成\""))
        assertEquals(1.0, item(uids[0]).get("quantity").num())
        assertEquals(4.5, item(uids[0]).get("sub_total").num())
        // Returning 2 of 3 leaves 1 × 4.5 = 4.5 on the line, an order total of 4.5 + 9.8 = 14.3,
        // and an order quantity of 1 + 1 = 2.
        assertEquals(14.3, order(po).get("total_amount").num())
        assertEquals(2.0, order(po).get("quantity").num())
    }

    @Test
    fun theListRefreshesEveryFlushFoodTimesSecondsWhileShown() {
        // the interval as the settings page stores it (a string of seconds)
        setStorageSync("flushFoodTimes", "5")
        val (ts, po, _) = seed("1202", listOf(line("1401", "Spring Rolls", 2, 4.5)))
        toTable("A2")
        // another terminal adds a dish; the PDA's pull brings it into the local database
        val env = obj("type" to "PENDING_ORDER", "operate" to "PENDING_ORDER", "body" to obj("tableStatusUid" to ts, "data" to JsonArray().apply {
            add(obj("operate" to "insert", "table" to "pendingOrderItem", "where" to "",
                "content" to line("1406", "Mapo Tofu", 1, 7.5).apply { addProperty("pendingOrderUid", po) }))
        }.toString()).toString())
        master { it.applyBatch("sync_pda_chypos_sync_log_v2", env) }
        // This updates only the local database. The screen shows the dish only after the page's
        // own timer reloads the list.
        chyposSyncLogApi.syncServerPendingOrder()
        // After 3 s the 5 s interval has not passed; 2 s later it has, and the tick shows the new
        // dish.
        assertFalse(step("wait 3000").contains("Mapo Tofu"))
        assertTrue(step("wait 2000").contains("\"Mapo Tofu\""))
        // covered by another page: its timer stops
        val timers = UTSTimers.pending()
        step("open /pages/mine/about")
        // The food page is now second from the top. Its syncTimer is cleared and exactly one fewer
        // timer is pending.
        assertNull((UniRuntime.pages[UniRuntime.pages.size - 2].vm as GenPagesRestaurantFood).syncTimer)
        assertEquals(timers - 1, UTSTimers.pending())
    }
}
