package uni.UNIBAA4358

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import masterhost.num
import masterhost.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Jobs of self-service ordering: the buffet menu (/pages/restaurant/menu_self) and the
// buffet packages (/pages/restaurant/self_promotion_package). Each test starts on the
// launch page, matches the master (127.0.0.1), downloads its data, opens table A1 from the
// self-service board (自助点餐; 开台, 2 people) and stays on the food page.
@RunWith(RobolectricTestRunner::class)
class SelfServiceJobsTest : AppJobsTest() {
    @Before
    fun openTableA1() {
        for (cmd in listOf("tap 自助点餐", "tap A1", "tap <开台>", "input 请输入就餐人数 2", "tap 开台")) step(cmd)
    }

    /** The order lines the master holds for table A1. */
    private fun orderLines(): Map<String?, JsonObject> {
        val ts = master { st -> st.tablestatus.single { it.s("table_uid") == "1201" } } as JsonObject
        val lines = master { st -> st.pendingOrderItem.filter { it.s("pending_order_uid") == ts.s("pending_order_uid") } } as List<*>
        return lines.associate { (it as JsonObject).s("product_uid") to it }
    }

    /** 选套餐, one `name` package, 挂单: back on the food page. */
    private fun orderPackage(name: String): String {
        step("tap 选套餐")
        step("tap + near $name")
        return step("tap 挂单")
    }

    /** The Dinner Buffet on the order, then 点菜: the buffet menu. */
    private fun toMenuSelf(): String {
        orderPackage("Dinner Buffet")
        val s = step("tap 点菜")
        assertTrue(s, s.startsWith("[pages/restaurant/menu_self]"))
        return s
    }

    /** The menu's cart bar: badge count and "€total". */
    private fun cartBar(s: String): Pair<String, String> {
        val m = Regex("image src=/static/images/menu/cart.png\n\\s*view\n\\s*text \"([^\"]*)\"\n\\s*view \"([^\"]*)\"").find(s)
        assertTrue(s, m != null)
        return m!!.groupValues[1] to m.groupValues[2]
    }

    /** The package page's total above its 挂单 button. */
    private fun packageTotal(s: String): String {
        val m = Regex("view \"([^\"]*)\"\n\\s*button \"挂单\"").find(s)
        assertTrue(s, m != null)
        return m!!.groupValues[1]
    }

    @Test
    fun buffetMenuListsTheDishesOfThePackagesOnTheOrder() {
        var s = toMenuSelf()
        assertTrue(s, s.contains("text \"点餐\"") && s.contains("text \"Starters\"") && s.contains("text \"Mains\""))
        assertFalse(s, s.contains("text \"Drinks\"") || s.contains("BUFFET"))
        assertTrue(s, s.contains("image src=http://127.0.0.1:6688/productImages/p1401.jpg") && s.contains("text \"Spring Rolls-P01\"") && s.contains("text \"€0\""))
        assertEquals("0" to "€0", cartBar(s))
        // the dinner buffet's mains, not the lunch buffet's fried rice
        s = step("tap Mains")
        assertTrue(s, s.contains("text \"Kung Pao Chicken-P03\"") && s.contains("text \"Beef Noodles-P04\"") && s.contains("text \"Mapo Tofu-P06\""))
        assertFalse(s, s.contains("Fried Rice") || s.contains("Spring Rolls"))
    }

    @Test
    fun browseSearchAddRemoveDetailAndCart() {
        toMenuSelf()
        step("tap + near Spring Rolls-P01")
        var s = step("tap + near Spring Rolls-P01")
        assertEquals("2" to "€0", cartBar(s))
        s = step("tap - near Spring Rolls-P01")
        assertEquals("1" to "€0", cartBar(s))
        // a dish with tastes goes through its detail
        step("tap Mains")
        s = step("tap 选规格 near Kung Pao Chicken-P03")
        assertTrue(s, s.contains("view \"Kung Pao Chicken\"") && s.contains("text \"Spice\"") && s.contains("\"Hot \""))
        step("tap Hot")
        s = step("tap 加入购物车")
        assertTrue(s, s.contains("[toast] 加入购物车成功") && !s.contains("text \"Spice\""))
        assertEquals("2" to "€0.5", cartBar(s))
        // search by name
        systemSettingService.save2("isProductNameSearch", "1")
        step("tap search")
        step("input garlic")
        s = step("confirm")
        assertTrue(s, s.contains("text \"Garlic Soup-P02\"") && !s.contains("Mapo Tofu"))
        step("tap clear")
        // the cart popup: its lines, then 清空
        s = step("tap 2")
        assertTrue(s, s.contains("text \"清空\"") && s.contains("view \"Spring Rolls-P01\"") && s.contains("view \"Kung Pao Chicken-P03\""))
        step("tap 清空")
        s = step("tap 确定")
        assertEquals("0" to "€0", cartBar(s))
    }

    @Test
    fun placeOrderFromTheBuffetMenu() {
        toMenuSelf()
        var s = step("tap 挂单")
        assertTrue(s, s.contains("[toast] 请先添加商品"))
        step("tap + near Spring Rolls-P01")
        step("tap + near Spring Rolls-P01")
        s = step("tap 挂单")
        assertTrue(s, s.startsWith("[pages/restaurant/food]") && s.contains("\"Spring Rolls-P01\"") && s.contains("\" x2\""))
        val lines = orderLines()
        assertEquals(setOf("1410", "1401"), lines.keys)
        assertEquals(2.0, lines["1401"]!!.get("quantity").num())
        // the buffet price 0 is below the sell price 4.5: the line records what each unit and the two save
        val discount = JsonParser.parseString(lines["1401"]!!.s("discount_details")).asJsonArray[0].asJsonObject
        assertEquals(4.5 to 9.0, discount.get("unitDiscountPrice").num() to discount.get("totalDiscountPrice").num())
    }

    @Test
    fun packagePageListsTheBuffetPackages() {
        val s = step("tap 选套餐")
        assertTrue(s, s.startsWith("[pages/restaurant/self_promotion_package]") && s.contains("text \"点自助套餐\""))
        assertTrue(s, s.contains("text \"Lunch Buffet\"") && s.contains("text \"€15.9\"") && s.contains("text \"Dinner Buffet\"") && s.contains("text \"€22.9\""))
        assertFalse(s, s.contains("Spring Rolls") || s.contains("button \" - \""))
        assertEquals("€0", packageTotal(s))
    }

    @Test
    fun addAndRemovePackagesUpdateCountAndTotal() {
        step("tap 选套餐")
        step("tap + near Lunch Buffet")
        step("tap + near Lunch Buffet")
        var s = step("tap + near Dinner Buffet")
        assertEquals("€54.7", packageTotal(s))
        assertTrue(s, Regex("text \"Lunch Buffet\"\n(.*\n){3}.*button \" - \" @tap\n\\s*text \"2\"").containsMatchIn(s))
        s = step("tap - near Lunch Buffet")
        assertEquals("€38.8", packageTotal(s))
        s = step("tap - near Dinner Buffet")
        assertEquals("€15.9", packageTotal(s))
        assertFalse(s, Regex("text \"Dinner Buffet\"\n(.*\n){3}.*button \" - \"").containsMatchIn(s))
    }

    @Test
    fun placePackageOrderSendsItToTheMasterAndGoesBack() {
        step("tap 选套餐")
        var s = step("tap 挂单")
        assertTrue(s, s.contains("[toast] 请先添加商品"))
        step("tap + near Lunch Buffet")
        s = step("tap 挂单")
        assertTrue(s, s.startsWith("[pages/restaurant/food]") && s.contains("\"Lunch Buffet\"") && s.contains("\" x1\""))
        val line = orderLines().values.single()
        assertEquals("1409", line.s("product_uid"))
        assertEquals("SPP_1409", line.s("barcode"))
    }
}
