// Stand-in for the restaurant's master POS host and its cloud/version API (not the real ones):
// the in-memory state behind MasterHost. Catalogue rows come from seed.json and keep the PDA's local
// column names; live rows (tablestatus, pendingOrder, pendingOrderItem) are kept in snake_case, the
// shape get_server_table_status / get_server_pending_order answer in.
package masterhost

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicLong

/** One printed ticket (kitchen, re-print, temp code) as the host would send it to a printer. */
data class Ticket(val kind: String, val text: String, val time: String = now())

class Fail(message: String) : Exception(message)

private val FMT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
fun now(): String = LocalDateTime.now().format(FMT)

private val ids = AtomicLong(System.currentTimeMillis() * 100_000L)
/** Numeric 18-digit ids, monotonic, always below 2^63. */
fun nextId(): String = ids.incrementAndGet().toString()

// ---- small JSON helpers -------------------------------------------------------------------------
fun JsonElement?.str(): String? = when {
    this == null || isJsonNull -> null
    isJsonPrimitive -> asString
    else -> toString()
}
fun JsonObject.s(k: String): String? = get(k).str()
fun JsonElement?.num(): Double? = this?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.toDoubleOrNull()
fun JsonElement?.truthy(): Boolean = this.str()?.lowercase() in setOf("1", "1.0", "true")
fun n(d: Double): JsonPrimitive {
    val r = Math.round(d * 10000) / 10000.0
    return if (r == Math.rint(r) && Math.abs(r) < 1e15) JsonPrimitive(r.toLong()) else JsonPrimitive(r)
}
/** JSON text (tolerating NaN/Infinity, which the PDA can send for an unparsed number) or null. */
fun parseJson(text: String?): JsonElement? = try {
    if (text.isNullOrBlank()) null
    else JsonParser.parseString(text.replace(Regex("""(?<=[:\[,])\s*-?(NaN|Infinity)\b"""), "null"))
} catch (e: Exception) { null }
/** A string that holds JSON object/array text becomes that JSON; anything else is returned as is. */
fun unwrap(e: JsonElement?): JsonElement? {
    if (e != null && e.isJsonPrimitive && e.asJsonPrimitive.isString) {
        val t = e.asString.trim()
        if (t.startsWith("{") || t.startsWith("[")) return parseJson(t) ?: e
    }
    return e
}
fun obj(vararg kv: Pair<String, Any?>): JsonObject = JsonObject().apply { kv.forEach { (k, v) -> add(k, el(v)) } }
fun el(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Double -> n(v)
    is Number -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(el(it)) } }
    else -> JsonPrimitive(v.toString())
}

/** camelCase column (as the PDA sends it) to the master's snake_case. */
fun snake(k: String): String = when (k) {
    "uId", "uid", "UId", "UID" -> "uid"
    else -> k.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
}

// ---- live row templates: every field the PDA reads, with a default of the right JSON type ------
private fun fields(num: String, str: String) = LinkedHashMap<String, JsonElement>().apply {
    str.split(" ").forEach { put(it, JsonPrimitive("")) }
    num.split(" ").forEach { put(it, JsonPrimitive(0)) }
}
private val TEMPLATES = mapOf(
    "tablestatus" to fields("people_count children_count status is_prepare source_type row_version",
        "uid user_id region_uid table_uid pending_order_uid cashier_uid updated_date_time created_date_time customer_uid source_uid group_uid"),
    "pendingorder" to fields("wipe_zero discount promotion_discount manual_discount service_fee total_profit total_amount unpaid_amount " +
        "tax_amount original_total_amount received_amount people_count source_type state lock quantity deposit row_version full_row_version " +
        "service_fee_state ori_service_fee customer_reward_point is_free_discount",
        "uid user_id remark guiders customer_uid cashier_uid table_uid region_uid order_tag_uids source_uid source_number created_date_time " +
        "updated_date_time table_status_uid temp_customer_address group_uid service_fee_infos ticket_refer_from additional_info order_no"),
    "pendingorderitem" to fields("is_null_code_product buy_price system_price sell_price promotional_price customer_price customer_discount " +
        "manual_discount promotion_discount product_attribute_subtotal discounted_product_attribute_subtotal quantity sell_price_without_tax " +
        "tax_fee promotion_combo_group_quantity promotion_combo_group_system_price promotion_combo_group_sell_price total_profit sub_total " +
        "dishes_status kitchen_status is_wait_weigh",
        "uid user_id pending_order_uid product_uid promotion_combo_group_batch_no promotion_combo_group_uid promotion_combo_group_name " +
        "promotion_combo_group_rule_uid product_name barcode scan_barcode give_reason order_batch_uid order_batch product_attributes guiders " +
        "discount_details created_date_time remark updated_date_time additional_info third_coupon_info_uid").apply {
        put("product_attributes", JsonPrimitive("null")); put("discount_details", JsonPrimitive("[]")); put("order_batch", JsonPrimitive("{}"))
    },
)

class HostState(val dir: File) {
    /** Catalogue entity name (as in syncToPDA/<entity>) to its rows, in seed order. */
    val catalogue = LinkedHashMap<String, MutableList<JsonObject>>()
    var ticketAddr = JsonObject()
    val tablestatus = mutableListOf<JsonObject>()
    val pendingOrder = mutableListOf<JsonObject>()
    val pendingOrderItem = mutableListOf<JsonObject>()
    /** Every batch/log received on the master: endpoint, type, operate, body, deviceInfo, time, result. */
    val batches = mutableListOf<JsonObject>()
    val tickets = mutableListOf<Ticket>()
    val commands = mutableListOf<JsonObject>()
    /** Latest temporary scan code URL per table uid. */
    val tempCodes = LinkedHashMap<String, String>()
    /** Cloud: logs uploaded by the PDA, and the logs pushed to PDAs (state NEW, ACKED or FAILED). */
    val uploadedLogs = mutableListOf<JsonObject>()
    val pushedLogs = mutableListOf<JsonObject>()
    /** Version API: the current release, or null when none newer than the app has been configured. */
    var release: JsonObject? = null

    val tables get() = rows("restaurantTable")
    val products get() = rows("product")
    fun rows(entity: String): MutableList<JsonObject> = catalogue.getOrPut(entity) { mutableListOf() }

    private val live get() = mapOf("tablestatus" to tablestatus, "pendingorder" to pendingOrder, "pendingorderitem" to pendingOrderItem)

    companion object {
        const val PAGE_SIZE = 3
        fun load(dir: File): HostState {
            val st = HostState(dir)
            val seed = JsonParser.parseString(File(dir, "seed.json").readText()).asJsonObject
            for ((k, v) in seed.entrySet()) when {
                k.startsWith("_") -> {}
                k == "ticketAddr" -> st.ticketAddr = v.asJsonObject
                v.isJsonArray -> st.catalogue[k] = v.asJsonArray.map { it.asJsonObject }.toMutableList()
            }
            System.getProperty("masterhost.version")?.takeIf { it.isNotBlank() }?.let { st.setRelease(it) }
            return st
        }
    }

    // ---- printing ------------------------------------------------------------------------------
    fun print(kind: String, text: String): Ticket {
        val t = Ticket(kind, text)
        tickets.add(t)
        println("[master] PRINT $kind @ ${t.time}\n" + text.prependIndent("    "))
        return t
    }

    fun tableLabel(tableUid: String?): String {
        val t = tables.firstOrNull { it.s("uId") == tableUid } ?: return "table $tableUid"
        val area = rows("restaurantArea").firstOrNull { it.s("uId") == t.s("restaurantAreaUId") }?.s("name") ?: ""
        return "$area ${t.s("name")}".trim()
    }

    // ---- syncToPDA paging -----------------------------------------------------------------------
    fun page(entity: String, page: Int): JsonArray {
        val all = catalogue[entity] ?: return JsonArray()
        return el(all.drop(page.coerceAtLeast(0) * PAGE_SIZE).take(PAGE_SIZE).map { it.deepCopy() }).asJsonArray
    }

    // ---- applying the PDA's batches (sync_pda_chypos_sync_log and _v2) -----------------------
    fun applyBatch(endpoint: String, env: JsonObject): JsonObject {
        val type = env.s("type") ?: ""
        val operate = env.s("operate") ?: ""
        val body = unwrap(env.get("body"))
        val journal = obj("endpoint" to endpoint, "type" to type, "operate" to operate, "body" to env.get("body").str(),
            "deviceInfo" to env.get("deviceInfo").str(), "time" to now())
        batches.add(journal)
        var tsUid: String? = null
        var split = type == "PENDING_ORDER" // a PENDING_ORDER batch that inserts a tablestatus is a split
        val ops: JsonArray = when {
            body is JsonArray -> body
            body is JsonObject && body.has("data") -> {
                tsUid = body.s("tableStatusUid")
                split = split || body.get("isSplit").truthy()
                unwrap(body.get("data")) as? JsonArray ?: JsonArray()
            }
            body is JsonObject && type == "PENDING_ORDER_ITEM" && operate == "ADD" ->
                JsonArray().apply { add(obj("operate" to "insert", "table" to "pendingOrderItem", "content" to body, "where" to "")) }
            else -> {
                journal.addProperty("result", "logged only (nothing to apply)")
                return obj("success" to true, "message" to "logged", "data" to obj("uid" to (tsUid ?: "")))
            }
        }
        val snapshot = live.mapValues { (_, l) -> l.map { it.deepCopy() } }
        return try {
            val newTs = apply(ops, split, env.get("isKitchenPrintOnPendingOrder").truthy() && type == "PENDING_ORDER")
            val uid = tsUid ?: newTs.firstOrNull() ?: ""
            journal.addProperty("result", "ok: ${ops.size()} ops")
            obj("success" to true, "message" to "ok", "data" to obj("uid" to uid))
        } catch (e: Fail) {
            live.forEach { (k, l) -> l.clear(); l.addAll(snapshot.getValue(k)) }
            journal.addProperty("result", "failed: ${e.message}")
            obj("success" to false, "message" to e.message)
        }
    }

    private fun apply(ops: JsonArray, split: Boolean, kitchenPrint: Boolean): List<String> {
        val newTs = linkedSetOf<String>()
        val touchedTs = linkedSetOf<String>()
        val touchedPo = linkedSetOf<String>()
        val newItems = mutableListOf<JsonObject>()
        fun touch(table: String, row: JsonObject) {
            when (table) {
                "tablestatus" -> row.s("uid")?.let { if (it !in newTs) touchedTs.add(it) }
                "pendingorder" -> row.s("uid")?.let { touchedPo.add(it) }
                "pendingorderitem" -> row.s("pending_order_uid")?.let { touchedPo.add(it) }
            }
        }
        for (opEl in ops) {
            val op = unwrap(opEl) as? JsonObject ?: throw Fail("bad operation: $opEl")
            val verb = (op.s("operate") ?: op.s("oper") ?: op.s("operation") ?: op.s("method") ?: "").lowercase()
            val table = (op.s("table") ?: op.s("tableName") ?: "").lowercase().replace("_", "")
            val list = live[table]
            if (list == null) { println("[master] ignoring operation on unknown table '$table'"); continue }
            val content = (unwrap(op.get("content") ?: op.get("data")) as? JsonObject)?.let { normalize(table, it) }
            val where = op.s("where") ?: op.s("whereClause") ?: op.s("_where") ?: ""
            when (verb) {
                "insert", "add", "a" -> {
                    content ?: throw Fail("insert into $table without content")
                    val uid = content.s("uid")?.takeIf { it.isNotBlank() } ?: nextId().also { content.addProperty("uid", it) }
                    val existing = list.firstOrNull { it.s("uid") == uid }
                    if (existing != null) { merge(existing, content); touch(table, existing); continue }
                    val row = JsonObject().apply { TEMPLATES.getValue(table).forEach { (k, v) -> add(k, v.deepCopy()) } }
                    merge(row, content)
                    when (table) {
                        "tablestatus" -> {
                            checkOpen(row, split)
                            if ((row.get("row_version").num() ?: 0.0) < 1) row.addProperty("row_version", 1)
                            if (row.s("group_uid").isNullOrBlank() || row.s("group_uid") == "0") row.addProperty("group_uid", uid)
                            if ((row.get("status").num() ?: 0.0) < 1) row.addProperty("status", 1)
                            newTs.add(uid)
                        }
                        "pendingorderitem" -> { addBatchTime(row); newItems.add(row) }
                    }
                    list.add(row)
                    touch(table, row)
                    if (table == "pendingorder") bindOrder(row, newTs, touchedTs)
                }
                "update", "u" -> {
                    content ?: throw Fail("update of $table without content")
                    val targets = if (where.isBlank()) list.filter { it.s("uid") == content.s("uid") } else match(list, where)
                    if (targets.isEmpty()) println("[master] update $table where '$where' matched nothing")
                    content.remove("uid")
                    targets.forEach { merge(it, content); touch(table, it) }
                }
                "delete", "d" -> {
                    val targets = if (where.isBlank()) list.filter { it.s("uid") == content?.s("uid") } else match(list, where)
                    for (row in targets) {
                        list.remove(row)
                        val uid = row.s("uid")
                        when (table) {
                            "tablestatus" -> {
                                touchedTs.remove(uid); newTs.remove(uid)
                                val orders = pendingOrder.filter { it.s("table_status_uid") == uid }
                                pendingOrder.removeAll(orders)
                                orders.forEach { o -> pendingOrderItem.removeIf { it.s("pending_order_uid") == o.s("uid") } }
                            }
                            "pendingorder" -> pendingOrderItem.removeIf { it.s("pending_order_uid") == uid }
                            else -> touch(table, row)
                        }
                    }
                }
                else -> throw Fail("unknown operation '$verb'")
            }
        }
        // derived fields: order totals and versions, then table status versions
        for (uid in touchedPo) {
            val o = pendingOrder.firstOrNull { it.s("uid") == uid } ?: continue
            val items = pendingOrderItem.filter { it.s("pending_order_uid") == uid }
            val total = items.sumOf { it.get("sub_total").num() ?: 0.0 }
            o.add("quantity", n(items.sumOf { it.get("quantity").num() ?: 0.0 }))
            for (k in listOf("total_amount", "original_total_amount", "unpaid_amount")) o.add(k, n(total))
            o.add("row_version", n((o.get("row_version").num() ?: 0.0) + 1))
            o.add("full_row_version", n((o.get("full_row_version").num() ?: 0.0) + 1))
            o.addProperty("updated_date_time", now())
        }
        for (uid in touchedTs - newTs) {
            val t = tablestatus.firstOrNull { it.s("uid") == uid } ?: continue
            t.add("row_version", n((t.get("row_version").num() ?: 0.0) + 1))
            t.addProperty("updated_date_time", now())
        }
        if (kitchenPrint && newItems.isNotEmpty()) kitchenTicket("kitchen", newItems)
        return newTs.toList()
    }

    /** Content keys to snake_case; nested objects/arrays (orderBatch) become JSON text; ids become strings. */
    private fun normalize(table: String, content: JsonObject): JsonObject {
        val tpl = TEMPLATES.getValue(table)
        val out = JsonObject()
        for ((k, v) in content.entrySet()) {
            val key = snake(k)
            val def = tpl[key]
            out.add(key, when {
                v.isJsonObject || v.isJsonArray -> JsonPrimitive(v.toString())
                v.isJsonNull && def != null -> def.deepCopy()
                v.isJsonPrimitive && v.asJsonPrimitive.isNumber && def?.asJsonPrimitive?.isString == true && key != "order_batch" ->
                    JsonPrimitive(v.asString)
                v.isJsonPrimitive && v.asJsonPrimitive.isString && def?.asJsonPrimitive?.isNumber == true ->
                    v.asString.toDoubleOrNull()?.let { n(it) } ?: def.deepCopy()
                else -> v
            })
        }
        return out
    }

    private fun merge(row: JsonObject, content: JsonObject) = content.entrySet().forEach { (k, v) -> row.add(k, v.deepCopy()) }

    private fun match(list: List<JsonObject>, where: String): List<JsonObject> {
        val m = Regex("""^\s*(\w+)\s*=\s*'?([^']*)'?\s*$""").find(where) ?: throw Fail("unsupported where: $where")
        val col = snake(m.groupValues[1])
        val value = m.groupValues[2].trim()
        return list.filter { it.s(col) == value }
    }

    private fun checkOpen(row: JsonObject, split: Boolean) {
        val tableUid = row.s("table_uid")
        if (tables.none { it.s("uId") == tableUid }) throw Fail("桌台不存在")
        if (!split && tablestatus.any { it.s("table_uid") == tableUid && (it.get("status").num() ?: 0.0) in 1.0..5.0 })
            throw Fail("该桌台已开台")
    }

    /** A new order bound to a table status marks that status ordered (2) and links the order. */
    private fun bindOrder(order: JsonObject, newTs: Set<String>, touchedTs: MutableSet<String>) {
        val ts = tablestatus.firstOrNull { it.s("uid") == order.s("table_status_uid") } ?: return
        if ((ts.get("status").num() ?: 0.0) < 2) ts.addProperty("status", 2)
        ts.addProperty("pending_order_uid", order.s("uid"))
        if (order.s("group_uid").isNullOrBlank()) order.addProperty("group_uid", ts.s("group_uid"))
        ts.s("uid")?.let { if (it !in newTs) touchedTs.add(it) }
    }

    private fun addBatchTime(item: JsonObject) {
        val batch = unwrap(item.get("order_batch")) as? JsonObject ?: JsonObject()
        if (batch.s("CreatedDateTime").isNullOrBlank()) {
            batch.addProperty("CreatedDateTime", item.s("created_date_time")?.takeIf { it.isNotBlank() } ?: now())
        }
        item.addProperty("order_batch", batch.toString())
    }

    fun kitchenTicket(kind: String, items: List<JsonObject>): Ticket {
        val order = pendingOrder.firstOrNull { it.s("uid") == items.first().s("pending_order_uid") }
        val ts = tablestatus.firstOrNull { it.s("uid") == order?.s("table_status_uid") }
        val lines = items.joinToString("\n") { i ->
            val attrs = (unwrap(i.get("product_attributes")) as? JsonArray)?.mapNotNull { (it as? JsonObject)?.s("attributeName") }.orEmpty()
            "${n(i.get("quantity").num() ?: 0.0)} x ${i.s("product_name")}" + (if (attrs.isEmpty()) "" else " (${attrs.joinToString()})") +
                (i.s("remark")?.takeIf { it.isNotBlank() }?.let { " [$it]" } ?: "")
        }
        return print(kind, "${tableLabel(ts?.s("table_uid") ?: order?.s("table_uid"))}  order ${order?.s("uid") ?: "?"}\n$lines")
    }

    // ---- diffs for get_server_table_status / get_server_pending_order --------------------------
    fun diff(params: JsonObject, orders: Boolean): JsonArray {
        val input = unwrap(params.get("list")) as? JsonArray ?: unwrap(params.get("body")) as? JsonArray ?: JsonArray()
        val known = LinkedHashMap<String, Double?>()
        input.forEach { e -> (unwrap(e) as? JsonObject)?.let { o -> o.s("uid")?.let { known[it] = o.get("v").num() } } }
        val rows = if (orders) pendingOrder else tablestatus
        val verKey = if (orders) "full_row_version" else "row_version"
        val out = JsonArray()
        fun entry(row: JsonObject, oper: String): JsonObject {
            val uid = row.s("uid")
            if (!orders) return obj("uid" to uid, "oper" to oper, "data" to row.deepCopy())
            val items = pendingOrderItem.filter { it.s("pending_order_uid") == uid }.map { it.deepCopy() }
            return obj("uid" to uid, "oper" to oper, "pending_order" to row.deepCopy(), "pending_order_items" to items)
        }
        for (row in rows) {
            val uid = row.s("uid") ?: continue
            when {
                uid !in known -> out.add(entry(row, "a"))
                known[uid] != row.get(verKey).num() -> {
                    // the PDA keeps its old items when an order arrives with none: drop and re-add it instead
                    if (orders && pendingOrderItem.none { it.s("pending_order_uid") == uid }) {
                        out.add(obj("uid" to uid, "oper" to "d")); out.add(entry(row, "a"))
                    } else out.add(entry(row, "u"))
                }
            }
        }
        known.keys.filter { k -> rows.none { it.s("uid") == k } }.forEach { out.add(obj("uid" to it, "oper" to "d")) }
        return out
    }

    /** The POS cashier took the payment: the table waits to be cleaned (status 5), the order is paid. */
    fun checkout(tableStatusUid: String): Boolean {
        val ts = tablestatus.firstOrNull { it.s("uid") == tableStatusUid } ?: return false
        ts.addProperty("status", 5)
        ts.add("row_version", n((ts.get("row_version").num() ?: 0.0) + 1))
        ts.addProperty("updated_date_time", now())
        pendingOrder.filter { it.s("table_status_uid") == tableStatusUid }.forEach { o ->
            o.addProperty("state", 1)
            o.add("received_amount", o.get("total_amount")); o.addProperty("unpaid_amount", 0)
            o.add("row_version", n((o.get("row_version").num() ?: 0.0) + 1))
            o.add("full_row_version", n((o.get("full_row_version").num() ?: 0.0) + 1))
        }
        return true
    }

    // ---- menu / product queries ----------------------------------------------------------------
    private fun imageOf(productUid: String?) = rows("productImage").firstOrNull { it.s("productUId") == productUid }?.s("path") ?: ""

    private fun attributePackages(productUid: String?): JsonArray {
        val attrUids = rows("productAttributeMapping").filter { it.s("productUid") == productUid }
        val out = LinkedHashMap<String, JsonObject>()
        for (m in attrUids) {
            val a = rows("productAttribute").firstOrNull { it.s("uid") == m.s("productAttributeUid") } ?: continue
            val p = rows("productAttributePackage").firstOrNull { it.s("uid") == a.s("packageUid") } ?: continue
            val pkg = out.getOrPut(p.s("uid")!!) {
                obj("uid" to p.s("uid"), "packageName" to p.s("packageName"), "desc" to (p.s("PackageDisplayName") ?: ""),
                    "isOpenCheckbox" to ((p.get("maxTastes").num() ?: 1.0) > 1), "menuProductAttributeList" to JsonArray())
            }
            val v = a.get("attributeValue").num() ?: 0.0
            pkg.getAsJsonArray("menuProductAttributeList").add(obj("uid" to a.s("uid"), "attributeName" to a.s("attributeName"),
                "attributeValue" to v, "value" to a.s("attributeName"), "price" to n(v).asString, "code" to (a.s("attributeCode") ?: ""),
                "isDefault" to if (m.get("suggest").truthy()) 1 else 0))
        }
        return el(out.values).asJsonArray
    }

    private fun menuProduct(p: JsonObject, price: Double? = null): JsonObject {
        val pr = price ?: p.get("sellPrice").num() ?: 0.0
        val attrs = attributePackages(p.s("uId"))
        return obj("uid" to p.s("uId"), "name" to p.s("name"), "price" to pr, "sourcePrice" to pr, "images" to imageOf(p.s("uId")),
            "attribute6" to (p.s("attribute6") ?: ""), "barcode" to p.s("barcode"), "shortcut" to p.s("shortcut"), "type" to "product",
            "useProperty" to if (attrs.size() > 0) 1 else 0, "props" to JsonArray(), "propsText" to "", "quantity" to 0, "discount" to 100,
            "totalAmount" to 0, "addProductAmount" to 0, "remark" to "", "menuProductAttributePackageList" to attrs)
    }

    private fun comboGroup(g: JsonObject): JsonObject {
        val packages = rows("promotionOptionPackage").sortedBy { it.get("packageOrder").num() ?: 0.0 }.mapNotNull { pk ->
            val combos = rows("promotionCombo").filter { it.s("promotionComboGroupUId") == g.s("uId") && it.s("promotionOptionPackageUid") == pk.s("uid") }
                .sortedBy { it.get("sortValue").num() ?: 0.0 }
            if (combos.isEmpty()) return@mapNotNull null
            obj("uid" to pk.s("uid"), "packageName" to pk.s("packageName"), "optionQuantity" to pk.get("optionQuantity"),
                "initOptionQuantity" to pk.get("optionQuantity"), "quantity" to 0, "menuPromotionComboList" to combos.map { c ->
                    val p = products.firstOrNull { it.s("uId") == c.s("productUId") }
                    val sel = if ((c.get("defaultSelectedQuantity").num() ?: 0.0) > 0) 1 else 0
                    obj("uid" to c.s("uId"), "productUid" to c.s("productUId"), "productName" to p?.s("name"), "additionMoney" to c.get("additionMoney"),
                        "image" to imageOf(c.s("productUId")), "isDefault" to sel, "isSelected" to sel, "quantity" to sel,
                        "promotionalPrice" to 0, "subTotal" to 0, "remark" to "", "selectedList" to JsonArray(),
                        "menuProductAttributePackageList" to attributePackages(c.s("productUId")))
                })
        }
        val price = g.get("comboPrice").num() ?: 0.0
        return obj("uid" to g.s("uId"), "promotionRuleUid" to g.s("promotionRuleUId"), "comboName" to g.s("comboName"), "comboPrice" to price,
            "sourcePrice" to price, "totalAmount" to 0, "useProperty" to 0, "attribute6" to "", "images" to "productImages/promotionPackage.png",
            "remark" to "", "addProductAmount" to 0, "totalAdditionAmount" to 0, "totalTastesAmount" to 0, "quantity" to 0,
            "type" to "promotionComboGroup", "menuPromotionOptionPackageList" to packages)
    }

    /** Menu: the combo category (uid -1) when a combo group with an enabled rule exists, then enabled categories. */
    fun menu(): JsonArray {
        val out = JsonArray()
        val rules = rows("promotionRule").filter { it.get("enable").truthy() }.mapNotNull { it.s("uId") }.toSet()
        val groups = rows("promotionComboGroup").filter { it.s("promotionRuleUId") in rules }
        if (groups.isNotEmpty()) out.add(obj("uid" to "-1", "name" to "套餐", "menuProductList" to JsonArray(),
            "menuPromotionComboGroupList" to groups.map { comboGroup(it) }))
        for (c in rows("category").filter { it.get("enable").truthy() }.sortedBy { it.get("categoryOrder").num() ?: 0.0 }) {
            val ps = products.filter { it.s("categoryUId") == c.s("uId") && it.get("enable").truthy() }.sortedBy { it.s("name") }
            out.add(obj("uid" to c.s("uId"), "name" to c.s("name"), "menuProductList" to ps.map { menuProduct(it) },
                "menuPromotionComboGroupList" to JsonArray()))
        }
        return out
    }

    /** The dishes of the buffet packages (barcode SPP_…) ordered in that pending order, by category, at package price. */
    fun buffetMenu(pendingOrderUid: String): JsonArray {
        val spp = pendingOrderItem.filter { it.s("pending_order_uid") == pendingOrderUid && it.s("barcode")?.startsWith("SPP_") == true }
            .mapNotNull { it.s("product_uid") }.toSet()
        val groups = rows("cy_spp_group").filter { it.s("spp_id") in spp }.mapNotNull { it.s("id") }.toSet()
        val cats = LinkedHashMap<String, JsonObject>()
        val seen = mutableSetOf<String>()
        for (g in rows("cy_spp_group_goods").filter { it.s("spp_group_id") in groups }) {
            val p = products.firstOrNull { it.s("s_id") == g.s("sku_id") } ?: continue
            if (!seen.add(p.s("uId")!!)) continue
            val c = rows("category").firstOrNull { it.s("uId") == p.s("categoryUId") }
            cats.getOrPut(c?.s("uId") ?: "") {
                obj("uid" to (c?.s("uId") ?: ""), "name" to (c?.s("name") ?: ""), "menuProductList" to JsonArray(), "menuPromotionComboGroupList" to JsonArray())
            }.getAsJsonArray("menuProductList").add(menuProduct(p, g.get("package_price").num() ?: 0.0))
        }
        return el(cats.values).asJsonArray
    }

    fun productOut(p: JsonObject): JsonObject = p.deepCopy().apply { add("uid", p.get("uId")) }

    fun buffetProducts(): JsonArray {
        val buffet = rows("category").filter { it.s("name") == "BUFFET" }.mapNotNull { it.s("uId") }.toSet()
        return el(products.filter { it.s("categoryUId") in buffet }.map { productOut(it) }).asJsonArray
    }

    fun search(keyword: String): JsonArray {
        val k = keyword.trim().lowercase()
        return el(products.filter { p -> k.isEmpty() || listOf("name", "nameZh", "nameEs", "barcode", "shortcut").any { p.s(it)?.lowercase()?.contains(k) == true } }
            .map { productOut(it) }).asJsonArray
    }

    // ---- cloud -----------------------------------------------------------------------------------
    /** Stores uploaded logs; PRODUCT/EDIT_PART is applied to the catalogue product. Answers per-log success. */
    fun upload(logs: JsonArray, machineCode: String?): JsonArray = el(logs.mapNotNull { unwrap(it) as? JsonObject }.map { log ->
        val row = log.deepCopy().apply { addProperty("received_at", now()); if (!has("machineCode")) addProperty("machineCode", machineCode) }
        uploadedLogs.add(row)
        var ok = true
        if (log.s("type") == "PRODUCT" && log.s("operate") == "EDIT_PART") {
            val b = unwrap(log.get("body")) as? JsonObject
            val p = products.firstOrNull { it.s("uId") == b?.s("uid") }
            if (b == null || p == null) ok = false
            else listOf("barcode", "name", "shortcut", "sellPrice", "tax").forEach { k -> b.get(k)?.let { p.add(k, it) } }
        }
        println("[cloud] upload ${log.s("type")}/${log.s("operate")} id=${log.s("id")} from ${row.s("machineCode")}: ${if (ok) "ok" else "not applied"}")
        obj("logId" to log.s("id"), "success" to ok)
    }).asJsonArray

    fun pushLog(machineCode: String, type: String, operate: String, body: Any?): String {
        val id = nextId()
        val text = when (body) { is String -> body; null -> "{}"; else -> el(body).toString() }
        pushedLogs.add(obj("id" to id, "type" to type, "operate" to operate, "body" to text, "machineCode" to machineCode, "state" to "NEW", "message" to ""))
        return id
    }

    fun pendingLogs(machineCode: String): JsonArray = el(pushedLogs.filter { it.s("machineCode") == machineCode && it.s("state") == "NEW" }.take(50)
        .map { obj("id" to it.s("id"), "type" to it.s("type"), "operate" to it.s("operate"), "body" to it.s("body"), "machineCode" to it.s("machineCode")) }).asJsonArray

    fun acknowledge(machineCode: String?, results: JsonArray): Int = results.mapNotNull { unwrap(it) as? JsonObject }.count { r ->
        val log = pushedLogs.firstOrNull { it.s("id") == r.s("logId") && (machineCode.isNullOrBlank() || it.s("machineCode") == machineCode) }
        log?.apply {
            addProperty("state", if (r.get("success").truthy()) "ACKED" else "FAILED")
            addProperty("message", r.s("messsage") ?: r.s("message") ?: "")
        } != null
    }

    // ---- version -------------------------------------------------------------------------------
    fun setRelease(name: String?, force: Int = 0, describe: String = "New release") {
        release = name?.let {
            obj("edition_name" to it, "edition_url" to "http://127.0.0.1:6690/apk/$it.apk", "edition_force" to force,
                "package_type" to 0, "describe" to describe)
        }
    }

    fun newerRelease(current: String?): JsonObject? = release?.takeIf { compareVersions(it.s("edition_name") ?: "", current ?: "") > 0 }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.', '-').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.', '-').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
