package uni.UNIBAA4358

import io.dcloud.uniapp.framework.UniRuntime
import masterhost.MasterHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Jobs of the split page (/pages/restaurant/order_split): load, split quantities, confirm;
// and order_tuicai's load and confirm. Each test matches the master (127.0.0.1) and
// downloads its data from the launch page; table A1 is opened on the master with an order of
// 3 x Spring Rolls (with options of 1.5 in all) and 2 x Garlic Soup, which the PDA pulls with its own
// table-status and pending-order sync; then the page is opened with the query the food page's 拆单
// sends (?tableUid&pendingOrderUid).
@RunWith(RobolectricTestRunner::class)
class GenPagesRestaurantOrderSplitJobsTest : AppJobsTest() {
    private lateinit var ts: String
    private lateinit var po: String

    @Before
    fun seedAnOrderOnTable1201() {
        val (t, p, _) = seed("1201", listOf(line("1401", "Spring Rolls", 3, 4.5, "productAttributeSubtotal" to 1.5, "subTotal" to 15.0),
            line("1402", "Garlic Soup", 2, 5.0)), peopleCount = 4)
        ts = t
        po = p
    }

    private fun open(page: String = "order_split", order: String = po) = step("open /pages/restaurant/$page?tableUid=1201&pendingOrderUid=$order")

    /** The line of the checked (or not) checkbox of one order line: `checkbox [x] value=<uid>`. */
    private fun checked(s: String) = s.lines().count { it.trim().startsWith("checkbox [x]") }

    @Test
    fun openingShowsTheTableAndItsOrderLines() {
        val s = open()
        assertTrue(s, s.startsWith("[pages/restaurant/order_split]"))
        assertTrue(s, s.contains("text \"桌台\"\n      text \"A1\"") && s.contains("text \"就餐人数\"\n      text \"4\""))
        assertTrue(s, s.contains("\"Spring Rolls\"") && s.contains("\" € 15\"") && s.contains("\"Garlic Soup\"") && s.contains("\" € 10\""))
        assertEquals(2, s.lines().count { it.trim().startsWith("checkbox [ ]") })
        assertFalse(s, s.contains("[loading]"))
        assertEquals(ts, (UniRuntime.current()!!.vm as GenPagesRestaurantOrderSplit).tableStatus.uid)
        // a second order on A1 (a split table): opened from it, both pages list its lines only
        val (_, po2, _) = seed("1201", listOf(line("1407", "Green Tea", 1, 2.0)), peopleCount = 4)
        for (page in listOf("order_split", "order_tuicai")) {
            val s2 = open(page, po2)
            assertTrue(s2, s2.contains("\"Green Tea\"") && !s2.contains("Spring Rolls"))
        }
    }

    @Test
    fun checkedLinesTakeASplitQuantityFromTheKeyboardAndTheCartCountsThem() {
        open()
        step("check Garlic Soup")
        var s = step("tap 2")
        assertTrue(s, s.contains("text \"完成\""))
        step("key 1")
        s = step("key 完成")
        assertFalse(s, s.contains("text \"完成\""))
        assertTrue(s, s.contains("text \"1\"\n                    text \"/\"\n                    \"2\""))
        step("check Spring Rolls")
        step("tap 3")
        step("key 2")
        s = step("key 完成")
        assertEquals(2, checked(s))
        assertTrue(s, s.contains("text \"2\"\n                    text \"/\"\n                    \"3\""))
        // the cart's count: 2 + 1
        assertTrue(s, s.contains("image src=/static/images/menu/cart.png\n        view\n          text \"3\""))
        val page = UniRuntime.current()!!.vm as GenPagesRestaurantOrderSplit
        assertEquals(listOf(2, 1), page.pendingOrderItemList.map { it.splitQuantity.toInt() })
    }

    @Test
    fun confirmSplitsTheCheckedQuantitiesIntoANewTableStatusAndOrderOnTheMaster() {
        open()
        var s = step("tap 确认")
        assertTrue(s, s.contains("[toast] 请选择"))
        step("check Spring Rolls")
        step("tap 3")
        step("key 2")
        step("key 完成")
        s = step("tap 确认")
        assertTrue(s, s.contains("[toast] 分单成功"))
        // the database: a second table status on A1 whose order holds 2 x Spring Rolls (9 + 2/3 of the options' 1.5)
        val newTs = rows("select uid, pendingOrderUid, status, peopleCount from tablestatus where tableUid = '1201' and uid != '$ts'").single()
        val newPo = newTs["pendingOrderUid"].toString()
        val order = rows("select totalAmount, quantity from pendingOrder where uid = '$newPo'").single()
        assertEquals(10.0, (order["totalAmount"] as Number).toDouble(), 0.0)
        assertEquals(2, (order["quantity"] as Number).toInt())
        val items = pendingOrderItemService.getItemsBySql("select * from pendingOrderItem where pendingOrderUid = '$newPo'")!!
        assertEquals(listOf("Spring Rolls" to 2), items.map { it.productName to it.quantity.toInt() })
        assertEquals(0, rows("select id from chypos_sync_log where sync_status = 'NEW'").size)
        // the master got both batches: the new table status, its order with the totals, the line
        synchronized(MasterHost.state) {
            val st = MasterHost.state
            assertEquals(newPo, st.tablestatus.single { it.get("uid").asString == newTs["uid"].toString() }.get("pending_order_uid").asString)
            val mo = st.pendingOrder.single { it.get("uid").asString == newPo }
            assertEquals(10.0, mo.get("total_amount").asDouble, 0.0)
            assertEquals(2, mo.get("quantity").asInt)
            assertEquals(listOf("Spring Rolls" to 2), st.pendingOrderItem.filter { it.get("pending_order_uid").asString == newPo }
                .map { it.get("product_name").asString to it.get("quantity").asInt })
            // the first order is left as it was
            assertEquals(5, st.pendingOrder.single { it.get("uid").asString == po }.get("quantity").asInt)
        }
    }

    @Test
    fun tuicaiConfirmSplitsTheCheckedQuantityAndGoesBack() {
        var s = open("order_tuicai")
        assertTrue(s, s.startsWith("[pages/restaurant/order_tuicai]") && s.contains("text \"A1\"") && s.contains("\"Spring Rolls\"") && s.contains("\"Garlic Soup\""))
        assertFalse(s, s.contains("[loading]"))
        assertTrue(step("tap 确认").contains("[toast] 请选择"))
        step("check Garlic Soup")
        step("tap 2")
        step("key 1")
        s = step("key 完成")
        assertTrue(s, s.contains("image src=/static/images/menu/cart.png\n        view\n          text \"1\""))
        s = step("tap 确认")
        assertTrue(s, s.startsWith("[pages/mine/mine]") && s.contains("[toast] 拆单成功"))
        synchronized(MasterHost.state) {
            val st = MasterHost.state
            val newTs = st.tablestatus.single { it.get("table_uid").asString == "1201" && it.get("uid").asString != ts }
            val newPo = newTs.get("pending_order_uid").asString
            assertEquals(listOf("Garlic Soup" to 1), st.pendingOrderItem.filter { it.get("pending_order_uid").asString == newPo }
                .map { it.get("product_name").asString to it.get("quantity").asInt })
            assertEquals(5.0, st.pendingOrder.single { it.get("uid").asString == newPo }.get("total_amount").asDouble, 0.0)
        }
    }
}
