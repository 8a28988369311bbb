/*
 * Before each test, starts the master server and maps the app's api.example host to its cloud
 * port. The test then boots the app and checks three things: the launch page's ten tiles, the
 * stored deviceInfo, and the switch to the table board.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.driver.Driver
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.UniRuntime
import masterhost.MasterHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The app starts on its launch page with its tiles; 正常点餐 opens the table board in normal mode.
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun startServers() {
        MasterHost.start()
        System.setProperty("uni.hosts", "api.example=127.0.0.1:${MasterHost.cloudPort}")
    }

    @After
    fun stopServers() {
        // The runtime is reset before the server stops, which is the reverse of the setup order.
        UniRuntime.reset()
        System.clearProperty("uni.hosts")
        MasterHost.stop()
    }

    @Test
    fun startShowsTheLaunchPageAndItsTilesOpenTheTableBoard() {
        main()
        val screen = Driver.step("show")
        assertTrue(screen, screen.startsWith("[pages/mine/mine]"))
        for (tile in listOf("匹配主机", "正常点餐", "自助点餐", "同步数据", "同步主单", "版本检查", "查询测试", "同步日志", "系统设置", "关于")) {
            assertTrue("tile $tile\n$screen", screen.contains("\"$tile\""))
        }
        // Startup must already have written deviceInfo, because no tap has happened yet.
        assertNotEquals("", getStorageSync("deviceInfo"))

        val table = Driver.step("tap 正常点餐")
        assertTrue(table, table.startsWith("[pages/restaurant/table]"))
        // Besides opening the board, the tile leaves mode set to "normal" in storage.
        assertEquals("normal", getStorageSync("mode"))
    }
}
