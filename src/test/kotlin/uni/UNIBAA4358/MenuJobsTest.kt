/*
 * Drives the menu page through scripted screen commands and checks both the rendered screen text
 * and the state the master stores. Each test reaches the page through toMenu, then taps
 * categories, searches, changes quantities, opens product or set-meal sheets or the cart popup,
 * and reads the cart bar with cartBar after each change. The totals here work out from Garlic Soup
 * at 5, Spring Rolls at 4.5 and the Lunch Set at 12.5, so each expected figure can be checked by
 * hand. Settings written through systemSettingService mid-test take effect on the page that is
 * already open. Orders and printed tickets are read back through master.
 */
package uni.UNIBAA4358

import com.google.gson.JsonObject
import io.dcloud.uniapp.framework.UniRuntime
import masterhost.num
import masterhost.s
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Jobs of the menu page (/pages/restaurant/menu). Each test starts on the launch page,
// matches the master (127.0.0.1), downloads its data, opens table A1 on the board (开台, 2 people)
// and taps 点菜 on the food page.
@RunWith(RobolectricTestRunner::class)
class MenuJobsTest : AppJobsTest() {

    /** Board, table A1, 开台 with 2 people, then 点菜: the menu page. */
    private fun toMenu(): String {
        // The table is opened first: board, table, the 开台 sheet, the head count, then its confirm.
        // Only after that is 点菜 tapped on the food page.
        for (cmd in listOf("tap 正常点餐", "tap A1", "tap <开台>", "input 请输入就餐人数 2", "tap 开台")) step(cmd)
        val s = step("tap 点菜")
        // Passing the screen as the message makes a failure print the whole rendered page.
        assertTrue(s, s.startsWith("[pages/restaurant/menu]"))
        return s
    }

    /** Types into the navbar's search input (it has neither placeholder nor label) and confirms. */
    private fun search(keyword: String): String {
        // The input command names no field because the navbar input has nothing to match it by.
        // With an empty keyword the step types nothing, and the page answers with a toast.
        step("input $keyword")
        return step("confirm")
    }

    /** The cart bar: badge count and "€total". */
    private fun cartBar(s: String): Pair<String, String> {
        // Matches the cart icon, then an unnamed view, then a text holding the badge count and a
        // view holding the total. Group 1 is the count and group 2 the total, for example ("2",
        // "€10") after two Garlic Soups.
        val m = Regex("image src=/static/images/menu/cart.png\n\\s*view\n\\s*text \"([^\"]*)\"\n\\s*view \"([^\"]*)\"").find(s)
        // Asserting before the !! turns a missing cart bar into a failure that shows the screen,
        // not a bare null-pointer error.
        assertTrue(s, m != null)
        return m!!.groupValues[1] to m.groupValues[2]
    }

    @Test
    fun loadsTheMenuOfTheTableWithTheFirstCategoryShown() {
        val s = toMenu()
        assertTrue(s, s.contains("text \"Hall—A1\""))
        for (c in listOf("套餐", "Starters", "Mains", "Drinks", "BUFFET")) assertTrue(c, s.contains("text \"$c\""))
        // the first category (the set meals) shows its goods
        assertTrue(s, s.contains("image src=http://127.0.0.1:6688/productImages/promotionPackage.png") && s.contains("text \"Lunch Set\"") && s.contains("text \"€12.5\""))
        // Spring Rolls is a starter, so its absence shows that only the first category's goods are
        // rendered, and no loading marker is left.
        assertFalse(s, s.contains("Spring Rolls") || s.contains("[loading]"))
        assertEquals("0" to "€0", cartBar(s))
        // single fails unless exactly one status row exists for table 1201, so opening the table
        // must not leave duplicates.
        val ts = master { st -> st.tablestatus.single { it.s("table_uid") == "1201" } } as JsonObject
        // The page's tableStatusUid option must be the uid of the status row the master holds for
        // A1.
        assertEquals(ts.s("uid"), UniRuntime.current()!!.options["tableStatusUid"])
    }

    @Test
    fun pickingACategoryShowsItsGoods() {
        toMenu()
        var s = step("tap Mains")
        assertTrue(s, s.contains("text \"Mains\"") && s.contains("text \"Kung Pao Chicken-P03\"") && s.contains("text \"Fried Rice-P05\""))
        assertFalse(s, s.contains("Lunch Set") || s.contains("Spring Rolls"))
        s = step("tap Drinks")
        assertTrue(s, s.contains("text \"Green Tea-P07\"") && s.contains("text \"€3.5\"") && !s.contains("Fried Rice"))
    }

    @Test
    fun searchesByTheEnabledFieldsOnly() {
        toMenu()
        // the search settings (their page is other work): name search on, barcode search off
        systemSettingService.save2("isProductNameSearch", "1")
        systemSettingService.save2("isShortcutSearch", "0")
        systemSettingService.save2("isBarcodeSearch", "0")
        var s = step("tap search")
        // In search mode the cart total is hidden, so no "€0" appears.
        assertTrue(s, s.contains("text \"clear\"") && !s.contains("€0"))
        s = search("")
        assertTrue(s, s.contains("[toast] 请输入搜索内容"))
        // An upper-case keyword still finds "Fried Rice", so name matching ignores case.
        s = search("RICE")
        assertTrue(s, s.contains("text \"Fried Rice-P05\"") && !s.contains("Spring Rolls") && !s.contains("Mapo Tofu"))
        // With barcode search off, Green Tea's barcode matches nothing.
        s = search("6900000000073")
        assertFalse(s, s.contains("Green Tea"))
        systemSettingService.save2("isBarcodeSearch", "1")
        s = search("6900000000073")
        assertTrue(s, s.contains("text \"Green Tea-P07\"") && !s.contains("Fried Rice"))
        // closing the search brings the categories and the cart bar back
        s = step("tap clear")
        assertTrue(s, s.contains("text \"Starters\"") && s.contains("view \"€0\""))
    }

    @Test
    fun quickAddAndRemoveUpdateTheBadgeCountAndTotal() {
        toMenu()
        step("tap Starters")
        step("tap + near Garlic Soup-P02")
        // Two taps at 5 each give count 2 and a total of €10.
        var s = step("tap + near Garlic Soup-P02")
        assertEquals("2" to "€10", cartBar(s))
        // One Spring Rolls at 4.5 brings the count to 3 and the total to 10 + 4.5 = €14.5.
        s = step("tap + near Spring Rolls-P01")
        assertEquals("3" to "€14.5", cartBar(s))
        // Three lines below the product name, the row shows its - button followed by the quantity
        // 2.
        assertTrue(s, Regex("text \"Garlic Soup-P02\"\\n(.*\\n){3}.*button \" - \" @tap\\n\\s*text \"2\"").containsMatchIn(s))
        s = step("tap - near Garlic Soup-P02")
        // Removing one Garlic Soup leaves 5 + 4.5 = €9.5.
        assertEquals("2" to "€9.5", cartBar(s))
        s = step("tap - near Spring Rolls-P01")
        assertEquals("1" to "€5", cartBar(s))
        // At quantity 0 the row no longer shows a - button.
        assertFalse(s, Regex("text \"Spring Rolls-P01\"\\n(.*\\n){3}.*button \" - \"").containsMatchIn(s))
    }

    @Test
    fun productDetailTakesAttributesQuantityAndRemarkIntoTheCart() {
        toMenu()
        // a product without options: its image opens its sheet
        step("tap Starters")
        // Garlic Soup has no options, so its image, not a 选规格 button, opens its sheet.
        var s = step("tap p1402.jpg")
        assertTrue(s, s.contains("view \"Garlic Soup\"") && s.contains("input [请填写备注]"))
        step("tap ×")
        step("tap Drinks")
        s = step("tap 选规格 near Green Tea-P07")
        assertTrue(s, s.contains("view \"Green Tea\"") && s.contains("text \"Size\"") && s.contains("\"Large \"") && s.contains("input [请填写备注]"))
        s = step("tap Large")
        assertTrue(s, s.contains("view \"€3.5\""))
        // The sheet's + doubles the quantity: 2 × 3.5 = €7.
        s = step("tap +")
        assertTrue(s, s.contains("view \"€7\""))
        step("input 请填写备注 less ice")
        s = step("tap 加入购物车")
        assertTrue(s, s.contains("[toast] 加入购物车成功") && !s.contains("input [请填写备注]"))
        assertEquals("2" to "€7", cartBar(s))
        // the list keeps the product as it was (the detail worked on a copy)
        assertTrue(s, Regex("text \"Green Tea-P07\"\\n\\s*view\\n\\s*text \"€2\"").containsMatchIn(s))
        // Tapping the badge count opens the cart popup, which shows the line's size, remark and
        // unit price.
        s = step("tap 2")
        assertTrue(s, s.contains("view \"Green Tea-P07\"") && s.contains("Large") && s.contains("text \"less ice\"") && s.contains("text \"€3.5\""))
    }

    @Test
    fun setMealTakesOneOptionOfEachPackageWithItsTastes() {
        toMenu()
        var s = step("tap 选规格")
        assertTrue(s, s.contains("text \"Lunch Set\"") && s.contains("\"Main(\"") && s.contains("\"Drink(\"") && s.contains("text \"0 / 1\""))
        // a main: its tastes sub-popup, then 确定
        s = step("tap + near Kung Pao Chicken-P03")
        assertTrue(s, s.contains("view \"Kung Pao Chicken-P03\"") && s.contains("\"Hot \"") && s.contains("button \"确定\""))
        s = step("tap 确定")
        assertTrue(s, s.contains("text \"1 / 1\"") && !s.contains("button \"确定\""))
        // only one main allowed: a second one is refused
        s = step("tap + near Beef Noodles-P04")
        assertFalse(s, s.contains("button \"确定\""))
        s = step("tap 加入购物车")
        // With the drink package still empty, the set is refused and nothing reaches the cart.
        assertTrue(s, s.contains("[toast] 数量不对"))
        assertEquals("0" to "€0", cartBar(s))
        // a drink with its +0.5
        step("tap + near Orange Juice-P08")
        s = step("tap 确定")
        // The set's 12.5 plus the orange juice's 0.5 gives €13.
        assertTrue(s, s.contains("view \"€13\""))
        s = step("tap 加入购物车")
        assertTrue(s, s.contains("[toast] 加入购物车成功") && !s.contains("\"Main(\""))
        assertEquals("1" to "€13", cartBar(s))
    }

    @Test
    fun cartPopupChangesLinesAndClears() {
        toMenu()
        step("tap Starters")
        step("tap + near Garlic Soup-P02")
        step("tap + near Spring Rolls-P01")
        // back to the set meals, so that only the cart lists these products
        step("tap 套餐")
        var s = step("tap 2")
        assertTrue(s, s.contains("text \"清空\"") && s.contains("view \"Garlic Soup-P02\"") && s.contains("view \"Spring Rolls-P01\""))
        s = step("tap + near Spring Rolls-P01")
        // Spring Rolls is now at 2, so the total is 5 + 2 × 4.5 = €14.
        assertEquals("3" to "€14", cartBar(s))
        s = step("tap - near Garlic Soup-P02")
        // Garlic Soup at 0 leaves 2 × 4.5 = €9, and its line leaves the popup.
        assertEquals("2" to "€9", cartBar(s))
        assertFalse(s, s.contains("view \"Garlic Soup-P02\""))
        s = step("tap 清空")
        // 清空 asks for confirmation first; the cart is emptied only after 确定.
        assertTrue(s, s.contains("[modal] 提示 / 确定清空购物车么?"))
        s = step("tap 确定")
        assertEquals("0" to "€0", cartBar(s))
        assertFalse(s, s.contains("view \"Spring Rolls-P01\""))
    }

    @Test
    fun theRemarkSheetOpensAndItsConfirmKeepsTheRemarkWithTheOrder() {
        toMenu()
        step("tap Drinks")
        step("tap 选规格 near Orange Juice-P08")
        step("input 请填写备注 no sugar")
        // A long press on the remark field opens the remark sheet with its own 确定.
        var s = step("longpress no sugar")
        assertTrue(s, s.contains("确定"))
        // the sheet's own input (nothing names it) holds the same remark
        step("input less ice")
        // Confirming copies the sheet's text back into the product sheet's remark field and closes
        // the sheet.
        s = step("tap 确定")
        assertFalse(s, s.contains("确定"))
        assertTrue(s, s.contains("input [请填写备注] = \"less ice\""))
        step("tap 加入购物车")
        // the next product's sheet starts without it
        s = step("tap 选规格 near Green Tea-P07")
        assertTrue(s, s.contains("input [请填写备注] = \"\""))
        step("tap 加入购物车")
        step("tap 挂单")
        // The lines are keyed by product name, so each product must appear only once on the order
        // for this map to hold every line.
        val remarks = master { st -> st.pendingOrderItem.associate { it.s("product_name") to it.s("remark") } }
        assertEquals(mapOf("Orange Juice-P08" to "less ice", "Green Tea-P07" to ""), remarks)
    }

    @Test
    fun placeOrderSendsTheLinesToTheMasterAndTheFoodPageListsThem() {
        toMenu()
        var s = step("tap 挂单")
        assertTrue(s, s.contains("[toast] 请先添加商品"))
        // By the argument order ServicesTest checks, this sets isKitchenPrintOnPendingOrder to 1,
        // the ringtone to 0, the QR content to empty and isShowShortcut to 0. The kitchen ticket
        // asserted below depends on this setting.
        systemSettingService.save("1", "0", "", "0")
        step("tap Starters")
        step("tap + near Spring Rolls-P01")
        step("tap + near Spring Rolls-P01")
        step("tap Mains")
        step("tap 选规格 near Kung Pao Chicken-P03")
        step("tap Hot")
        step("tap 加入购物车")
        s = step("tap 挂单")
        assertTrue(s, s.startsWith("[pages/restaurant/food]"))
        val ts = master { st -> st.tablestatus.single { it.s("table_uid") == "1201" } } as JsonObject
        val lines = master { st -> st.pendingOrderItem.filter { it.s("pending_order_uid") == ts.s("pending_order_uid") } } as List<*>
        val byProduct = lines.associate { (it as JsonObject).s("product_uid") to it }
        assertEquals(setOf("1401", "1403"), byProduct.keys)
        // Two taps on + give one line of quantity 2, not two separate lines.
        assertEquals(2.0, byProduct["1401"]!!.get("quantity").num())
        assertEquals(1.0, byProduct["1403"]!!.get("quantity").num())
        // The ticket kind is matched ignoring case.
        assertTrue(master { st -> st.tickets.any { it.kind.contains("kitchen", true) && it.text.contains("Spring Rolls") } } as Boolean)
        assertTrue(s, s.contains("\"Spring Rolls-P01\"") && s.contains("\" x2\"") && s.contains("\"Kung Pao Chicken-P03\""))
    }
}
