package uni.UNIBAA4358

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pos.sdk.PosDevices
import io.dcloud.uniapp.driver.Driver
import io.dcloud.uniapp.framework.UniRuntime
import masterhost.HostState
import masterhost.MasterHost
import masterhost.nextId
import masterhost.obj
import masterhost.s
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

    /** An order line as another terminal sends it: quantity x price, with any other fields. */
    protected fun line(product: String, name: String, qty: Int, price: Double, vararg extra: Pair<String, Any?>): JsonObject =
        obj("uid" to nextId(), "productUid" to product, "productName" to name, "quantity" to qty, "sellPrice" to price,
            "promotionalPrice" to price, "subTotal" to qty * price, *extra)

    /**
     * Another terminal opens the table on the master with an order of these lines (none: opened
     * only), then the PDA pulls; returns the table status uid, the order uid and the line uids.
     */
    protected fun seed(tableUid: String, lines: List<JsonObject>, peopleCount: Int = 3): Triple<String, String, List<String>> {
        val ts = nextId()
        val po = if (lines.isEmpty()) "" else nextId()
        val ops = JsonArray()
        ops.add(obj("operate" to "insert", "table" to "tablestatus", "where" to "",
            "content" to obj("uid" to ts, "tableUid" to tableUid, "regionUid" to "1101", "peopleCount" to peopleCount, "status" to 1)))
        if (lines.isNotEmpty()) ops.add(obj("operate" to "insert", "table" to "pendingOrder", "where" to "",
            "content" to obj("uid" to po, "tableStatusUid" to ts, "tableUid" to tableUid, "regionUid" to "1101", "peopleCount" to peopleCount)))
        for (l in lines) ops.add(obj("operate" to "insert", "table" to "pendingOrderItem", "where" to "",
            "content" to l.deepCopy().apply { addProperty("pendingOrderUid", po) }))
        val env = obj("type" to "PENDING_ORDER", "operate" to "PENDING_ORDER", "body" to obj("tableStatusUid" to ts, "data" to ops.toString()).toString())
        master { it.applyBatch("sync_pda_chypos_sync_log_v2", env) }
        pull()
        return Triple(ts, po, lines.map { it.s("uid")!! })
    }

    /** The PDA pulls table status and orders from the master, as it does after each table action. */
    protected fun pull() {
        chyposSyncLogApi.syncServerTableStatus()
        chyposSyncLogApi.syncServerPendingOrder()
        step("show")
    }

    /** The local database's rows for a query, as maps. */
    protected fun rows(sql: String): List<Map<String, Any?>> {
        openDatabase(OpenDatabaseOptions(name = "posDB"))
        @Suppress("UNCHECKED_CAST")
        return rawQuery(ExecRawQueryOptions(sql)) as List<Map<String, Any?>>
    }
}
