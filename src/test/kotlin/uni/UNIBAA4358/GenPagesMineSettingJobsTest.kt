/*
 * Exercises the settings pages through the driver on a database whose systemSetting table is
 * emptied before the app starts. Settings live in two stores: systemSetting rows, read through
 * systemSettingService, for the switches and the QR content; and key-value storage for the three
 * refresh intervals. A test writes to one store or taps the page, then checks the screen and both
 * stores. Screen values are found by label with after, which reads the line that follows the
 * label's text line.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.UniRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.execSQL
import uts.sdk.modules.uxSqlite.openDatabase

// Jobs of the settings pages (/pages/mine/setting, setting_menu, setting_search): load,
// switches, save, the full list, menu and search settings. Each test starts on the
// launch page and opens 系统设置.
@RunWith(RobolectricTestRunner::class)
class GenPagesMineSettingJobsTest : AppJobsTest(matchMaster = false) {
    /**
     * The base setup runs beforeMain before main(), so the delete happens before any page reads
     * settings. matchMaster=false skips pairing and the data download.
     */
    override fun beforeMain() {
        openDatabase(OpenDatabaseOptions(name = "posDB"))
        execSQL(ExecSQLOptions("delete from systemSetting"))
    }

    /**
     * Maps each stored row's id to its value; the !! fails the test if getAll returns null.
     */
    private fun stored(): kotlin.collections.Map<String, String> = systemSettingService.getAll()!!.associate { it.id to it.value }

    /** The line of the switch or input that follows `label` on the screen. */
    private fun after(screen: String, label: String): String {
        // Trimming the lines makes the indent depth of the view tree irrelevant. If the label is
        // missing, indexOf gives -1 and the first screen line is returned, so the assertion fails
        // on a wrong line instead of throwing.
        val lines = screen.lines().map { it.trim() }
        return lines[lines.indexOf("text \"$label\"") + 1]
    }

    @Test
    fun loadShowsTheStoredSwitchesAndIntervals() {
        // The four save arguments are kitchen print on pending order, ringtone, QR content and
        // show shortcut, so "1", "0", …, "1" shows checked, unchecked, checked.
        systemSettingService.save("1", "0", "http://qr", "1")
        setStorageSync("syncOrderTimes", "30")
        setStorageSync("flushTableTimes", "15")
        val s = step("tap 系统设置")
        assertTrue(s, s.startsWith("[pages/mine/setting]"))
        assertEquals("checkbox [x]", after(s, "挂单是否厨打"))
        assertEquals("checkbox [ ]", after(s, "厨打是否响铃"))
        assertEquals("checkbox [x]", after(s, "是否显示编码"))
        assertEquals("input = \"30\"", after(s, "挂单同步间隔"))
        assertEquals("input = \"15\"", after(s, "桌台刷新间隔"))
        // 菜品刷新间隔 was never stored, so the page shows its fallback of 60.
        assertEquals("input = \"60\"", after(s, "菜品刷新间隔"))
        assertEquals("input [请输入二维码内容] = \"http://qr\"", after(s, "二维码内容"))
    }

    @Test
    fun theThreeSwitchesToggle() {
        step("tap 系统设置")
        step("check 挂单是否厨打")
        step("check 是否显示编码")
        var s = step("check 厨打是否响铃")
        assertEquals("checkbox [x]", after(s, "挂单是否厨打"))
        assertEquals("checkbox [x]", after(s, "厨打是否响铃"))
        assertEquals("checkbox [x]", after(s, "是否显示编码"))
        s = step("check 挂单是否厨打")
        assertEquals("checkbox [ ]", after(s, "挂单是否厨打"))
        // The view model agrees with the screen: after two taps the kitchen-print switch is off
        // again, and the other two stay on.
        val page = UniRuntime.current()!!.vm as GenPagesMineSetting
        assertEquals(listOf(false, true, true), listOf(page.isKitchenPrintOnPendingOrder, page.isRingtoneOnKitchenPrint, page.isShowShortcut))
    }

    @Test
    fun saveWritesTheSettingRowsAndTheStoredIntervals() {
        step("tap 系统设置")
        step("check 厨打是否响铃")
        step("input 挂单同步间隔 20")
        step("input 菜品刷新间隔 45")
        val s = step("tap 保存")
        assertTrue(s, s.contains("[toast] 保存成功"))
        // Only the ringtone switch was checked on an emptied table, so it alone is "1". The
        // untouched QR input is saved as an empty string.
        assertEquals(mapOf("isKitchenPrintOnPendingOrder" to "0", "isRingtoneOnKitchenPrint" to "1", "qrcodeContent" to "", "isShowShortcut" to "0"), stored())
        assertEquals("20", getStorageSync("syncOrderTimes"))
        // flushTableTimes was not edited, so save writes the 60 the page showed.
        assertEquals("60", getStorageSync("flushTableTimes"))
        assertEquals("45", getStorageSync("flushFoodTimes"))
        // The ringtone switch is also kept in storage as a boolean, not as the "1"/"0" string of
        // its row.
        assertEquals(true, getStorageSync("isRingtoneOnKitchenPrint"))
        // Going back and tapping the tile again opens a new page, which reads the saved values
        // from the stores.
        step("back")
        val again = step("tap 系统设置")
        assertEquals("checkbox [x]", after(again, "厨打是否响铃"))
        assertEquals("input = \"20\"", after(again, "挂单同步间隔"))
        assertEquals("input = \"45\"", after(again, "菜品刷新间隔"))
    }

    @Test
    fun theFullListShowsAndSavesTheIntervalAndQrInputs() {
        val s = step("tap 系统设置")
        for (label in listOf("挂单是否厨打", "厨打是否响铃", "是否显示编码", "菜单设置", "搜索设置", "挂单同步间隔", "桌台刷新间隔", "菜品刷新间隔", "二维码内容")) {
            assertTrue("$label\n$s", s.contains("text \"$label\""))
        }
        step("input 桌台刷新间隔 10")
        // The QR input is addressed by its placeholder, while the interval inputs are addressed by
        // their labels.
        step("input 请输入二维码内容 https://shop.example/q")
        step("tap 保存")
        assertEquals("10", getStorageSync("flushTableTimes"))
        // The QR content goes into the systemSetting row qrcodeContent, not into storage.
        assertEquals("https://shop.example/q", systemSettingService.getValueById("qrcodeContent"))
        step("back")
        val again = step("tap 系统设置")
        assertEquals("input = \"10\"", after(again, "桌台刷新间隔"))
        assertEquals("input [请输入二维码内容] = \"https://shop.example/q\"", after(again, "二维码内容"))
    }

    // The menu page (its search) is not in the tree yet: the search setting is checked where its
    // search reads it, systemSettingService.getValueById (SearchProductHandler searches a field only at "1").
    @Test
    fun menuAndSearchSettingsPagesSaveWhatTheLaunchPageAndTheSearchRead() {
        step("tap 系统设置")
        var s = step("tap 菜单设置")
        assertTrue(s, s.startsWith("[pages/mine/setting_menu]"))
        assertEquals("checkbox [x]", after(s, "查询测试"))
        s = step("check 查询测试")
        assertEquals("checkbox [ ]", after(s, "查询测试"))
        // The menu switch has no save button: unchecking it writes false to storage at once.
        assertEquals(false, getStorageSync("isQueryTestMenuShow"))
        step("back")
        // The first back goes from the menu page to settings, the second from settings to the
        // launch page, which now leaves out the 查询测试 tile.
        s = step("back")
        assertTrue(s, s.startsWith("[pages/mine/mine]"))
        assertFalse(s, s.contains("\"查询测试\""))
        assertTrue(s, s.contains("\"同步数据\""))

        step("tap 系统设置")
        s = step("tap 搜索设置")
        assertTrue(s, s.startsWith("[pages/mine/setting_search]"))
        assertEquals("checkbox [ ]", after(s, "按名称搜索"))
        step("check 按名称搜索")
        // Each search switch is written to its systemSetting row as soon as it is checked, and a
        // toast confirms the save.
        s = step("check 按条码搜索")
        assertTrue(s, s.contains("[toast] 保存成功"))
        assertEquals("1", systemSettingService.getValueById("isProductNameSearch"))
        assertEquals("1", systemSettingService.getValueById("isBarcodeSearch"))
        step("check 按名称搜索")
        // Checking name search a second time turns it off, stored as "0".
        assertEquals("0", systemSettingService.getValueById("isProductNameSearch"))
        step("back")
        // Back from the search page lands on settings, so 搜索设置 is tapped directly.
        s = step("tap 搜索设置")
        assertEquals("checkbox [ ]", after(s, "按名称搜索"))
        // Code search was never checked, so it is still off.
        assertEquals("checkbox [ ]", after(s, "按编码搜索"))
        assertEquals("checkbox [x]", after(s, "按条码搜索"))
    }
}
