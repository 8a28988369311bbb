// Stands in for the uni-app x runtime (uni.request / uni.downloadFile module). Written from the callers in
// this project; not the framework maker's code.
// Real HTTP (HttpURLConnection) in the calling thread. As on a device, request's success/fail, then
// complete, run after the page that made the request has rendered: as a zero-delay timer, which the
// driver runs after each command's render. downloadFile's run before it returns.
// System property uni.hosts ("api.example=127.0.0.1:6690,foo:8080=127.0.0.1:6688") sends a URL's host (or
// host:port) to a local host:port instead; the app's URLs stay as written.
@file:Suppress("UNCHECKED_CAST")

package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSTimers
import io.dcloud.uts.jsNumberToString
import java.io.File
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

open class RequestOptions<T>(
    var url: String,
    var data: Any? = null,
    var header: UTSJSONObject? = null,
    var method: String? = null,
    var timeout: Number? = null,
    var dataType: String? = null,
    var success: ((RequestSuccess<T>) -> Unit)? = null,
    var fail: ((RequestFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class RequestSuccess<T>(var data: T, var statusCode: Number, var header: Any? = null)

open class RequestFail(var errCode: Number, var errMsg: String, var errSubject: String = "uni-request") {
    override fun toString(): String = errMsg
}

open class DownloadFileOptions(
    var url: String,
    var header: UTSJSONObject? = null,
    var timeout: Number? = null,
    var success: ((DownloadFileSuccess) -> Unit)? = null,
    var fail: ((DownloadFileFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class DownloadFileSuccess(var tempFilePath: String, var statusCode: Number)

open class DownloadFileFail(var errCode: Number, var errMsg: String, var errSubject: String = "uni-downloadFile") {
    override fun toString(): String = errMsg
}

/** The request form the compiler emits: the listener carries the success type (parsing ignores it). */
open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val className: String)

class NetworkManager {
    fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>) = uts.sdk.modules.DCloudUniNetwork.request<T>(options)

    companion object {
        @get:JvmName("instanceValue")
        val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
    }
}

/** uni.request. `in T`: a caller may ask for a narrower success type than its options declare. */
fun <T> request(options: RequestOptions<in T>) {
    val o = options as RequestOptions<Any?>
    val method = (o.method ?: "GET").uppercase()
    val headers = Http.headersOf(o.header)
    var url = o.url
    var body: ByteArray? = null
    if (o.data != null) {
        if (method == "GET" || method == "HEAD") url = Http.withQuery(url, o.data)
        else body = (if (o.data is String) o.data as String else JSON.stringify(o.data)).toByteArray()
    }
    if (body != null && headers.none { it.first.equals("Content-Type", true) }) headers.add("Content-Type" to "application/json")
    val result: Any = try {
        val reply = Http.call(url, method, headers, body, o.timeout)
        val text = String(reply.body, Charsets.UTF_8)
        val parsed: Any? = if (o.dataType == null || o.dataType == "json") Http.parseJson(text) ?: text else text
        RequestSuccess<Any?>(parsed, reply.status, reply.headerObject())
    } catch (e: Exception) {
        RequestFail(Http.errCode(e), "request:fail ${e.javaClass.simpleName}: ${e.message}")
    }
    UTSTimers.schedule({
        if (result is RequestSuccess<*>) Http.safely("request success") { o.success?.invoke(result as RequestSuccess<Any?>) }
        else Http.safely("request fail") { o.fail?.invoke(result as RequestFail) }
        Http.safely("request complete") { o.complete?.invoke(result) }
    }, 0, false)
}

/** uni.downloadFile: the body goes to a temp file (under the app's cache dir when there is a context). */
fun downloadFile(options: DownloadFileOptions) {
    val result: Any = try {
        val reply = Http.call(options.url, "GET", Http.headersOf(options.header), null, options.timeout)
        val name = options.url.substringBefore('?').substringAfterLast('/')
        val ext = name.substringAfterLast('.', "").let { if (it.isEmpty() || it.length > 5) ".tmp" else ".$it" }
        val dir = UTSAndroid.getAppContext()?.cacheDir?.let { File(it, "uni-download").apply { mkdirs() } }
        val f = File.createTempFile("download", ext, dir)
        f.writeBytes(reply.body)
        DownloadFileSuccess(f.absolutePath, reply.status)
    } catch (e: Exception) {
        DownloadFileFail(Http.errCode(e), "downloadFile:fail ${e.javaClass.simpleName}: ${e.message}")
    }
    if (result is DownloadFileSuccess) Http.safely("downloadFile success") { options.success?.invoke(result) }
    else Http.safely("downloadFile fail") { options.fail?.invoke(result as DownloadFileFail) }
    Http.safely("downloadFile complete") { options.complete?.invoke(result) }
}

internal object Http {
    class Reply(val status: Int, val headers: List<Pair<String, String>>, val body: ByteArray) {
        fun headerObject(): UTSJSONObject = UTSJSONObject().also { o -> for ((k, v) in headers) o[k] = v }
    }

    /** Header entries as the app names them; a property `Content_Type` means the header Content-Type. */
    fun headersOf(header: Any?): MutableList<Pair<String, String>> {
        val out = ArrayList<Pair<String, String>>()
        for ((k, v) in JSON.entriesOf(header) ?: emptyMap()) if (v != null) out.add((if (k == "Content_Type") "Content-Type" else k) to text(v))
        return out
    }

    fun text(v: Any?): String = when (v) {
        is String -> v
        is Number -> jsNumberToString(v)
        is Boolean -> v.toString()
        else -> JSON.stringify(v)
    }

    /** GET data as a query string: each entry key=value (objects as JSON), appended to the URL. */
    fun withQuery(url: String, data: Any?): String {
        val entries = JSON.entriesOf(data) ?: return url
        val q = entries.filterValues { it != null }.entries.joinToString("&") { (k, v) ->
            URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(text(v), "UTF-8").replace("+", "%20")
        }
        if (q.isEmpty()) return url
        val hash = url.indexOf('#')
        val (base, frag) = if (hash >= 0) url.substring(0, hash) to url.substring(hash) else url to ""
        return base + (if (!base.contains('?')) "?" else if (base.endsWith("?") || base.endsWith("&")) "" else "&") + q + frag
    }

    fun parseJson(text: String): Any? {
        val t = text.trim()
        if (!(t.startsWith("{") || t.startsWith("["))) return null
        return JSON.parse(t)
    }

    /** The URL to connect to: uni.hosts maps "host:port" or "host" to "localhost:port". */
    fun target(url: String): URL {
        val u = URL(url)
        val spec = System.getProperty("uni.hosts") ?: return u
        val port = if (u.port >= 0) u.port else u.defaultPort
        val map = spec.split(',').map { it.trim() }.filter { '=' in it }
            .associate { it.substringBefore('=').trim().lowercase() to it.substringAfter('=').trim() }
        val to = map["${u.host.lowercase()}:$port"] ?: map[u.host.lowercase()] ?: return u
        val host = to.substringBeforeLast(':')
        val newPort = to.substringAfterLast(':', "").toIntOrNull()
        return if (newPort == null) URL(u.protocol, to, u.port, u.file) else URL(u.protocol, host, newPort, u.file)
    }

    fun call(url: String, method: String, headers: List<Pair<String, String>>, body: ByteArray?, timeout: Number?): Reply {
        val conn = target(url).openConnection() as HttpURLConnection
        try {
            val ms = timeout?.toInt()?.takeIf { it > 0 } ?: 60000
            conn.connectTimeout = ms
            conn.readTimeout = ms
            conn.requestMethod = method
            conn.instanceFollowRedirects = true
            for ((k, v) in headers) conn.setRequestProperty(k, v)
            if (body != null) {
                conn.doOutput = true
                conn.outputStream.use { it.write(body) }
            }
            val status = conn.responseCode
            val stream = if (status >= 400) conn.errorStream else conn.inputStream
            val bytes = stream?.use { it.readBytes() } ?: ByteArray(0)
            val hs = conn.headerFields.filterKeys { it != null }.map { (k, v) -> k to v.joinToString(",") }
            return Reply(status, hs, bytes)
        } finally {
            conn.disconnect()
        }
    }

    fun errCode(e: Exception): Number = when (e) {
        is java.net.MalformedURLException, is IllegalArgumentException -> 600009
        is java.net.SocketTimeoutException -> 5
        else -> 600003
    }

    /** A callback that throws is reported, as an uncaught error in an async callback would be. */
    fun safely(what: String, block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            System.err.println("Uncaught exception in $what callback:")
            e.printStackTrace()
        }
    }
}
