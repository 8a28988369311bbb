// Stand-in for the restaurant's master POS host (127.0.0.1:6688) and for the cloud and version API
// (127.0.0.1:6690). Not the real servers: a small in-memory replacement seeded from seed.json beside
// this file, so the PDA app can be run and tested. See HostState.kt for the behaviour.
package masterhost

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object MasterHost {
    const val HOST = "127.0.0.1"
    val masterPort = Integer.getInteger("masterhost.masterPort", 6688)
    val cloudPort = Integer.getInteger("masterhost.cloudPort", 6690)
    val dir: File get() = File(System.getProperty("masterhost.dir") ?: "stubs/master-host")

    /** The whole state; replaced by a fresh one (from seed.json) on start() and reset(). Lock it when reading from another thread. */
    @Volatile lateinit var state: HostState
        private set

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var servers = emptyList<HttpServer>()
    private var pool: ExecutorService? = null

    /** Starts both servers with a fresh state from the seed; does nothing when already running. */
    @Synchronized fun start() {
        if (servers.isNotEmpty()) return
        state = HostState.load(dir)
        val p = Executors.newCachedThreadPool { r -> Thread(r, "masterhost").apply { isDaemon = true } }
        val started = mutableListOf<HttpServer>()
        try {
            started += bind(masterPort, p, ::master)
            started += bind(cloudPort, p, ::cloud)
        } catch (e: Exception) {
            started.forEach { it.stop(0) }; p.shutdownNow(); throw e
        }
        servers = started; pool = p
        println("[master-host] master on http://$HOST:$masterPort, cloud/version on http://$HOST:$cloudPort (data: ${dir.path})")
    }

    @Synchronized fun stop() {
        servers.forEach { it.stop(0) }
        servers = emptyList()
        pool?.shutdownNow(); pool = null
    }

    /** Back to the seed data (tables closed, journals and logs empty, no release configured). */
    fun reset() { state = HostState.load(dir) }

    /** Queues a log for the PDA with that machine code; getLogs returns it until the callback acknowledges it. Returns its id. */
    fun pushLog(machineCode: String, type: String = "GOODS_SKU", operate: String = "EDIT", body: Any? = null): String =
        synchronized(state) { state.pushLog(machineCode, type, operate, body) }

    /** Configures the release getVersion2 offers (null: none). */
    fun setVersion(editionName: String?, force: Int = 0, describe: String = "New release") =
        synchronized(state) { state.setRelease(editionName, force, describe) }

    /** The POS takes payment for that table status: status 5 (to clean), order paid. */
    fun checkout(tableStatusUid: String): Boolean = synchronized(state) { state.checkout(tableStatusUid) }

    @JvmStatic fun main(args: Array<String>) {
        Runtime.getRuntime().addShutdownHook(Thread { stop() })
        start()
        Thread.currentThread().join()
    }

    // ---- HTTP plumbing -------------------------------------------------------------------------
    private class Blob(val type: String, val bytes: ByteArray)
    private class Req(val method: String, val path: String, val params: JsonObject, val body: JsonElement?, val host: String)

    private fun bind(port: Int, pool: ExecutorService, route: (Req, HostState) -> Any?): HttpServer {
        var attempt = 0
        while (true) {
            try {
                val server = HttpServer.create(InetSocketAddress(HOST, port), 64)
                server.executor = pool
                server.createContext("/") { ex -> handle(ex, route) }
                server.start()
                return server
            } catch (e: BindException) {
                if (++attempt >= 40) throw e
                Thread.sleep(250)
            }
        }
    }

    private fun handle(ex: HttpExchange, route: (Req, HostState) -> Any?) {
        try {
            val raw = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val params = JsonObject()
            ex.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach { kv ->
                val k = URLDecoder.decode(kv.substringBefore("="), "UTF-8")
                val v = URLDecoder.decode(kv.substringAfter("=", ""), "UTF-8")
                params.add(k, unwrap(JsonPrimitive(v)))
            }
            // the body is JSON whatever Content-Type says (the app often sends a junk "Content_Type" header)
            val body = parseJson(raw) ?: raw.takeIf { it.isNotBlank() }?.let { JsonPrimitive(it) }
            if (body is JsonObject) body.entrySet().forEach { (k, v) -> params.add(k, v) }
            val req = Req(ex.requestMethod, ex.requestURI.path, params, body, ex.requestHeaders.getFirst("Host") ?: "$HOST:$masterPort")
            val st = state
            val result = synchronized(st) { route(req, st) }
            when (result) {
                is Blob -> send(ex, 200, result.type, result.bytes)
                is JsonElement -> send(ex, 200, "application/json; charset=utf-8", gson.toJson(result).toByteArray())
                else -> send(ex, 404, "text/plain", "not found".toByteArray())
            }
            if (result is JsonElement) println("[${if (ex.localAddress.port == masterPort) "master" else "cloud"}] ${req.method} ${req.path}" +
                (if (raw.isNotBlank()) " body=${raw.take(300)}" else "") + (ex.requestURI.rawQuery?.let { " query=${it.take(300)}" } ?: ""))
        } catch (e: Throwable) {
            e.printStackTrace()
            runCatching { send(ex, 200, "application/json; charset=utf-8", gson.toJson(ok(false, "server error: $e")).toByteArray()) }
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun ok(success: Boolean = true, message: String = "ok", data: Any? = null) =
        obj("success" to success, "message" to message, "data" to data)

    // ---- MASTER :6688 --------------------------------------------------------------------------
    private const val T = "/mobile-api/api/table/"
    private const val P = "/mobile-api/api/product/"

    private fun master(r: Req, st: HostState): Any? {
        val path = r.path
        val tail = { prefix: String -> path.removePrefix(prefix).trim('/') }
        return when {
            path.startsWith(T + "syncToPDA/") -> {
                val parts = tail(T + "syncToPDA/").split("/")
                obj("success" to true, "data" to st.page(parts[0], parts.getOrNull(1)?.toIntOrNull() ?: 0))
            }
            path == T + "syncTicketAddr" -> st.ticketAddr.let { a ->
                obj("success" to true, "message" to "ok", "data" to (a.s("address") ?: ""), "status" to a.get("status"),
                    "app_addr" to a.get("app_addr"), "web_addr" to a.get("web_addr"), "funds_addr" to a.get("funds_addr"))
            }
            path == T + "sync_pda_chypos_sync_log_v2" || path == T + "sync_pda_chypos_sync_log" ->
                st.applyBatch(path.substringAfterLast('/'), r.params)
            path == T + "get_server_table_status" -> ok(data = st.diff(r.params, orders = false))
            path == T + "get_server_pending_order" -> ok(data = st.diff(r.params, orders = true))
            path == T + "sync_send_cmd" -> {
                val cmd = obj("deviceInfo" to r.params.get("deviceInfo").str(), "time" to now())
                st.commands.add(cmd)
                println("[master] SYNC COMMAND from ${cmd.s("deviceInfo") ?: "?"}: terminals are told to pull tables and orders")
                ok(data = obj("commands" to st.commands.size))
            }
            path.startsWith(T + "getTempScanCode/") -> {
                val tableUid = tail(T + "getTempScanCode/")
                val table = st.tables.firstOrNull { it.s("uId") == tableUid } ?: return ok(false, "桌台不存在")
                val area = st.rows("restaurantArea").firstOrNull { it.s("uId") == table.s("restaurantAreaUId") }
                val code = "http://${r.host}/scan/$tableUid?code=${nextId()}"
                st.tempCodes[tableUid] = code
                st.print("tempCode", "${st.tableLabel(tableUid)}\nscan to order: $code")
                ok(data = obj("account" to (st.rows("owner").firstOrNull()?.s("account") ?: ""), "codeUrl" to code,
                    "areaName" to (area?.s("name") ?: ""), "tableName" to table.s("name"), "datetime" to now()))
            }
            path == "/chypos-api/api/printer/cashierTicket" -> cashierTicket(r, st)
            path.startsWith("/mobile-api/api/posPackage/getPackageCategoryMenu/") ->
                st.buffetMenu(tail("/mobile-api/api/posPackage/getPackageCategoryMenu/"))
            path == P + "getNormalCategoryProducts" -> st.menu()
            path == P + "getAllCategoryGoods" -> ok(data = st.menu())
            path == P + "getBuffetProducts" -> ok(data = st.buffetProducts())
            path == P + "search" -> {
                val b = unwrap(r.params.get("body")) as? JsonObject ?: r.params
                ok(data = st.search(b.s("select") ?: b.s("keyword") ?: ""))
            }
            path == P + "getByUId" -> {
                val b = unwrap(r.params.get("body")) as? JsonObject ?: r.params
                val uid = b.s("uId") ?: b.s("uid")
                st.products.firstOrNull { it.s("uId") == uid }?.let { ok(data = st.productOut(it)) } ?: ok(false, "商品不存在")
            }
            // test/admin helpers (not part of the app's protocol)
            path.startsWith("/admin/checkout/") -> {
                val uid = tail("/admin/checkout/")
                if (st.checkout(uid)) ok(data = obj("uid" to uid)) else ok(false, "no such table status")
            }
            path == "/admin/reset" -> { reset(); ok() }
            path == "/admin/state" -> ok(data = obj("tablestatus" to st.tablestatus, "pendingOrder" to st.pendingOrder,
                "pendingOrderItem" to st.pendingOrderItem, "commands" to st.commands, "batches" to st.batches))
            path == "/admin/prints" -> ok(data = st.tickets.map { obj("kind" to it.kind, "text" to it.text, "time" to it.time) })
            r.method == "GET" -> staticFile(path, st)
            else -> ok(false, "unknown endpoint ${r.path}")
        }
    }

    /** Images under the data folder (nothing else is served); a product image path with no file of its own gets the placeholder logo. */
    private fun staticFile(path: String, st: HostState): Blob? {
        val rel = path.trimStart('/')
        val type = when (rel.substringAfterLast('.').lowercase()) { "jpg", "jpeg" -> "image/jpeg"; "png" -> "image/png"; "gif" -> "image/gif"; else -> return null }
        if (rel.contains("..")) return null
        val f = File(st.dir, rel).takeIf { it.isFile }
            ?: File(st.dir, "productImages/logo.jpg").takeIf { st.rows("productImage").any { it.s("path")?.trimStart('/') == rel } }
            ?: return null
        return Blob(type, f.readBytes())
    }

    /** Kitchen re-print: {printParams:{tableStatusUid, checkList}} or {body:"{sn, type, orderItemUids, tableInfo}"}. */
    private fun cashierTicket(r: Req, st: HostState): JsonObject {
        val pp = unwrap(r.params.get("printParams")) as? JsonObject
        val b = unwrap(r.params.get("body")) as? JsonObject
        val uids: List<String> = (pp?.get("checkList") as? JsonArray)?.mapNotNull { it.str() }
            ?: b?.s("orderItemUids")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        val orderUid = b?.s("sn") ?: st.tablestatus.firstOrNull { it.s("uid") == pp?.s("tableStatusUid") }?.s("pending_order_uid")
        val items = st.pendingOrderItem.filter { it.s("uid") in uids || (uids.isEmpty() && orderUid != null && it.s("pending_order_uid") == orderUid) }
        if (items.isEmpty()) return ok(false, "没有可打印的菜品")
        st.kitchenTicket(b?.s("type") ?: "reKitchenTicket", items)
        return ok(data = obj("printed" to items.size))
    }

    // ---- CLOUD and VERSION :6690 ---------------------------------------------------------------
    private fun cloud(r: Req, st: HostState): Any? {
        val p = r.params
        return when (r.path) {
            "/chypos-api/pos/v4/sync/log/upload" -> {
                val logs = unwrap(p.get("list")) as? JsonArray ?: unwrap(p.get("data")) as? JsonArray ?: r.body as? JsonArray ?: JsonArray()
                ok(data = st.upload(logs, p.get("machineCode").str()))
            }
            "/chypos-api/pos/v1/push/log/getLogs" -> ok(data = st.pendingLogs(p.get("machineCode").str() ?: ""))
            "/chypos-api/pos/v1/push/log/callback" -> {
                val results = unwrap(p.get("callbackData")) as? JsonArray ?: r.body as? JsonArray ?: JsonArray()
                ok(data = obj("acknowledged" to st.acknowledge(p.get("machineCode").str(), results)))
            }
            "/app-api/pos/v1/version/getVersion2" ->
                obj("code" to 0, "success" to true, "message" to "ok", "data" to st.newerRelease(p.get("edition_name").str()))
            "/admin/pushLog" -> ok(data = obj("id" to st.pushLog(p.s("machineCode") ?: "", p.s("type") ?: "GOODS_SKU",
                p.s("operate") ?: "EDIT", unwrap(p.get("body")))))
            "/admin/version" -> { st.setRelease(p.s("edition_name"), p.get("edition_force").num()?.toInt() ?: 0, p.s("describe") ?: "New release"); ok(data = st.release) }
            else -> when {
                // a placeholder package (not an installable APK), so the download can be exercised
                r.path.startsWith("/apk/") && st.release != null ->
                    Blob("application/vnd.android.package-archive", "placeholder package ${st.release?.s("edition_name")}\n".toByteArray())
                else -> ok(false, "unknown endpoint ${r.path}")
            }
        }
    }
}
