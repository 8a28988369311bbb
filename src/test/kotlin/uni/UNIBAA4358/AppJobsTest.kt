package uni.UNIBAA4358

import com.pos.sdk.PosDevices
import io.dcloud.uniapp.driver.Driver
import io.dcloud.uniapp.framework.UniRuntime
import masterhost.HostState
import masterhost.MasterHost
import org.junit.After
import org.junit.Before
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery

/**
 * Each job test starts the master and cloud stand-in and the app on its launch page; with
 * matchMaster it then matches the master (127.0.0.1) and downloads its data. After the test both
 * stop.
 */
abstract class AppJobsTest(private val matchMaster: Boolean = true) {
    @Before
    fun startApp() {
        MasterHost.start()
        System.setProperty("uni.hosts", "api.example=127.0.0.1:${MasterHost.cloudPort}")
        PosDevices.printLog.clear()
        PosDevices.scanQueue.clear()
        beforeMain()
        main()
        if (matchMaster) for (cmd in listOf("tap 匹配主机", "input 请输入主机IP 127.0.0.1", "tap 确定", "tap 同步数据")) Driver.step(cmd)
    }

    @After
    fun stopApp() {
        UniRuntime.reset()
        System.clearProperty("uni.hosts")
        MasterHost.stop()
    }

    /** What must hold before the app starts. */
    protected open fun beforeMain() {}

    protected open fun step(cmd: String): String = Driver.step(cmd)

    protected fun <T> master(block: (HostState) -> T): T = synchronized(MasterHost.state) { block(MasterHost.state) }

    /** The local database's rows for a query, as maps. */
    protected fun rows(sql: String): List<Map<String, Any?>> {
        openDatabase(OpenDatabaseOptions(name = "posDB"))
        @Suppress("UNCHECKED_CAST")
        return rawQuery(ExecRawQueryOptions(sql)) as List<Map<String, Any?>>
    }
}
