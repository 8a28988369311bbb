/*
 * Wraps an Android SQLite database behind module-level functions that all share one global helper,
 * `_orm`. `openDatabase` must run first: until it succeeds, `_orm` stays null, so `query`, `count`
 * and the others return empty results, zero or false, and `insert`, `update` and `del` throw on
 * their non-null assertions. Query, update, delete and count build their WHERE text and bound
 * arguments through `whereOf`. Writes turn JSON objects into `ContentValues` through
 * `buildContentValues`. Reads turn cursor rows into maps through `wrapDatas`. Dates are stored as
 * text by `toDate` and read back by `fromDate`.
 */
package uts.sdk.modules.uxSqlite

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.padStart
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val UniErrorSubject = "ux-sqlite"

/**
 * Maps error codes to messages. `openDatabase` reports code -1 through `UxSqlFailImpl`.
 */
val UxSqlErrors: Map<Number, String> = Map(_uA(
    _uA<Any?>(-1, "open db fail"),
    _uA<Any?>(-2, "close db fail")
))

// 数据库访问对象
var _orm: DBHelper? = null
/**
 * Set by `openDatabase`, which defaults it to true when `options.log` is absent.
 */
var _log: Boolean = false

/**
 * Built from the name, else the path, else "app", with ".db" appended; for example a name of
 * "shop" gives "shop.db".
 */
var _database: String = ""

//api方法定义
// 打开数据库
val openDatabase = fun(options : OpenDatabaseOptions){
    try {
        // Closing first releases any helper left from an earlier open before a new one replaces
        // it.
        closeDatabase()
        _database = (options.name ?: options.path ?: "app") + ".db"
        _log = options.log ?: true
        // If there is no app context, the non-null assertion throws, and the catch reports error
        // code -1.
        _orm = DBHelper(UTSAndroid.getAppContext()!!)
        var db : SQLiteDatabase? = _orm?.getWritableDatabase()
        // A trivial query makes the database actually open here, so a failure lands in the catch
        // instead of surfacing in a later call.
        db?.rawQuery("SELECT name FROM sqlite_master",null)?.close()
        // `success` is called inside the try, so an exception thrown by the callback also triggers
        // `fail`.
        if (options.success != null) {
            val sqlSuccess = UxSqlSuccess(0, 1, UTSArray())
            options.success!!(sqlSuccess)
        }
    } catch(ex: Throwable) {
        if (options.fail != null) {
            val sqlFail = UxSqlFailImpl(errCode = -1)
            options.fail!!(sqlFail)
        }
    }
    // `complete` runs after either `success` or `fail`, because it sits outside the try.
    if (options.complete != null) {
        options.complete!!()
    }
}
// 关闭数据库
val closeDatabase = fun() : Boolean {
    // Returns true only when a helper was open; once `_orm` is null, the other functions see no
    // database.
    if (_orm != null) {
        _orm?.close()
        _orm = null
        return true;
    }
    return false
}
// 删除数据库
val deleteDatabase = fun(options : DeleteDatabaseOptions): Boolean {
    closeDatabase()
    // No ".db" suffix is added here, so `options.database` must include it; the default "app.db"
    // matches what `openDatabase` opens when it gets no name or path.
    return UTSAndroid.getAppContext()?.deleteDatabase(options.database ?: "app.db") ?: false
}
// 执行SQL
val execSQL = fun(options : ExecSQLOptions) : Boolean {
    var db : SQLiteDatabase? = _orm?.getWritableDatabase()
    // With `_orm` null, nothing runs but true is still returned; errors from `execSQL` propagate
    // to the caller.
    if (options.params == null) db?.execSQL(options.sql) else db?.execSQL(options.sql, options.params!!.toTypedArray())
    return true
}
/**
 * Ignores its options and always returns true.
 */
val exec = fun(options : ExecSQLOptions) : Boolean {
    return true
}
// 查询数据
val query = fun(options : ExecQueryOptions) : UTSArray<Map<String, Any?>> {
    // `whereOf` fills this array as a side effect. Kotlin evaluates arguments left to right, so
    // the WHERE text is built before `args.toTypedArray()` runs.
    val args = UTSArray<String>()
    var c: Cursor? = _orm?.getReadableDatabase()?.query(
        options.distinct ?: false,
        options.table!!,
        options.selects?.let { toRaw(it).toTypedArray() }, 
        whereOf(options.whereSql, options.wheres, options.ors, args), 
        args.toTypedArray(), 
        options.groupBy,
        options.having,
        options.orderBy,
        options.limit
    )
    // `wrapDatas` closes the cursor.
    return wrapDatas(c, options.columns)
}
// 查询原始数据 直接写SQL语句 某些时候 查询效率比较高 只支持SELECT
val rawQuery = fun(options : ExecRawQueryOptions) : UTSArray<Map<String, Any?>> {
    // No bind arguments are passed, so any values must already be written into `options.sql`.
    var c: Cursor? = _orm?.getReadableDatabase()?.rawQuery(
        options.sql, 
        null
    )
    return wrapDatas(c, options.columns)
}
// 单条插入 返回自增ID（如果是原始SQL 需要执行SELECT LAST_INSERT_ROWID() 获取ID）
val insert = fun(options : ExecInsertOptions) : Number {
    // `insertOrThrow` throws on a constraint failure instead of returning -1. The table comes from
    // `tableName`, else `table`, and the values from the first non-null of `content`,
    // `updateValues`, `values` and `data`.
    var id = _orm?.getWritableDatabase()?.insertOrThrow(
        options.tableName ?: options.table, 
        null,  
        buildContentValues(options.content ?: options.updateValues ?: options.values ?: options.data)
    )
    return id!!
}
// 更新数据 并返回影响多少条数据
val update = fun(options : ExecUpdateOptions) : Number {
    val args = UTSArray<String>()
    // The WHERE text comes from `whereSql`, else `whereClause`, else `where`, combined with
    // `wheres` and `ors`.
    var result = _orm?.getWritableDatabase()?.update(
        options.tableName ?: options.table, 
        buildContentValues(options.content ?: options.updateData ?: options.values ?: options.data), 
        whereOf(options.whereSql ?: options.whereClause ?: options.where, options.wheres, options.ors, args), 
        args.toTypedArray()
    )
    return result!!
}
// 删除数据 并返回影响多少条数据
val del = fun(options : ExecDeleteOptions) : Number {
    val args = UTSArray<String>()
    var result = _orm?.getWritableDatabase()?.delete(
        options.table, 
        whereOf(options.whereSql, options.wheres, options.ors, args), 
        args.toTypedArray()
    )
    return result!!
}
// 事务处理
val transaction = fun(options : ExecTransactionOptions) : Boolean {
    var db : SQLiteDatabase? = _orm?.getWritableDatabase()
    try {
        db?.beginTransaction()
        // Ending without `setTransactionSuccessful` rolls back everything `operations` did.
        if (!options.operations()) {
            db?.endTransaction()
            return false;
        }
        db?.setTransactionSuccessful()
    } catch (error: Throwable) {
        // On an exception the transaction is rolled back, logged, and shown as an error toast for
        // 1000 ms before false is returned.
        db?.endTransaction()
        console.error("[ux-orm] transaction", error)
        showToast(ShowToastOptions(
            title=error.message ?: error.toString(), 
            icon="error",
            duration=1000, 
            position="top"
        ))
        return false
    }
    // The transaction was marked successful above, so this commits it.
    db?.endTransaction()
    return true
}
// 记录总数
val count = fun(options : ExecCountOptions): Number {
    val args = UTSArray<String>()
    var c: Cursor? = _orm?.getReadableDatabase()?.query(
        options.table,
        toRaw(_uA("COUNT(*)")).toTypedArray(), 
        whereOf(options.whereSql, options.wheres, options.ors, args), 
        args.toTypedArray(), 
        null, 
        null,
        null
    )
    // Stays 0 when there is no cursor or the single `COUNT(*)` row is missing.
    var number = 0
    if (c != null) {
        if (c.moveToFirst()) {
            number = c.getInt(0)
        }
        c.close()
    }
    return number
}
// 获取字段信息
val getColumns = fun(options : GetColumnsOptions) : UTSArray<String> {
    var columns: UTSArray<String> = UTSArray()
    var c: Cursor? = _orm?.getReadableDatabase()?.rawQuery(
        "PRAGMA table_info(" + options.table + ")", 
        null
    )
    if (c != null && c.moveToFirst()) {
        do {
            columns.add(c.getString(c.getColumnIndex("name")))
        } while (c.moveToNext())
    }
    c?.close()
    return columns
}
// 获取数据库绝对路径
val getPath = fun(): String {
    // Returns "" when no helper is open.
    var path = _orm?.getReadableDatabase()?.getPath()
    return path ?: ""
}
// 获取数据库是否打开
val isOpen = fun(): Boolean {
    var isOpen = _orm?.getReadableDatabase()?.isOpen()
    return isOpen ?: false
}
// 首字母大写的调用名
@get:JvmName("getOpenDatabaseAlias") val OpenDatabase = openDatabase
@get:JvmName("getRawQueryAlias") val RawQuery = rawQuery
@get:JvmName("getTransactionAlias") val Transaction = transaction

/**
 * Without `columns`, every cursor column is kept under its own name and typed automatically. With
 * `columns`, each key maps to a rule object: for example,
 * `{userName:{name:"user_name",type:"string"}}` stores `user_name` under "userName". Cursor
 * columns that no rule names are left out.
 */
fun wrapDatas(cursor: Cursor?, columns : UTSJSONObject?): UTSArray<Map<String, Any?>> {
    var datas = UTSArray<Map<String, Any?>>()
    if (cursor != null) {
        if (columns == null) {
            if (cursor.moveToFirst()) {
                do {
                    var row = Map<String, Any?>();
                    for (key in cursor.getColumnNames()) {
                        row[key] = wrapTypeData(cursor, key)
                    }
                    datas.add(row)
                } while (cursor.moveToNext())
            }
        } else {
            if (cursor.moveToFirst()) {
                val sk = UTSJSONObject.keys(columns)
                do {
                    var row = Map<String, Any?>();
                    for (key in cursor.getColumnNames()) {
                        for (k1 in sk) {
                            val column = columns.getJSON(k1)!!
                            if (key == column.getString("name")) {
                                row[k1] = wrapColumnData(cursor, column)
                                break;
                            }
                        }
                    }
                    datas.add(row)
                } while (cursor.moveToNext())
            }
        }
        cursor.close()
    }
    return datas
}

/**
 * 条件：whereSql、wheres 的各条（AND）与 ors 的各条（OR，合为一组）以 AND 相连；值以 ? 绑定，依次放入 args
 */
fun whereOf(whereSql: String?, wheres: UTSArray<UxSqlWhere>?, ors: UTSArray<UxSqlWhere>?, args: UTSArray<String>): String? {
    // Example: `whereSql` "a>1", `wheres` [b=2], and `ors` [c<3, d=4] give "(a>1) AND b = ? AND (c
    // < ? OR d = ?)" with args ["2","3","4"]. Values are bound as strings.
    val and = UTSArray<String>()
    if (whereSql != null && whereSql != "") and.add("(" + whereSql + ")")
    wheres?.forEach { w -> and.add(w.column + " " + (w.op ?: "=") + " ?"); args.add("" + w.value) }
    // Each value is appended inside the `map` before its placeholder text is returned, so args
    // stay in the same order as the "?" marks.
    if (ors != null && ors.length > 0) and.add("(" + ors.map { w -> args.add("" + w.value); w.column + " " + (w.op ?: "=") + " ?" }.join(" OR ") + ")")
    // When no value was bound, `whereSql` is returned unchanged, which may be null or empty.
    return if (args.length == 0) whereSql else and.join(" AND ")
}

/**
 * A null object gives empty values. Specific Kotlin types are checked before the `typeof`
 * fallbacks, so a `Date` becomes `toDate` text and a nested `UTSJSONObject` becomes a JSON string.
 */
fun buildContentValues(content: UTSJSONObject?): ContentValues {
    var values = ContentValues()
    if (content == null) {
        return values
    }
    val sk = UTSJSONObject.keys(content)
    for (key in sk) {
        if (content[key] == null) {
            // A null field is stored as an empty string, not as SQL NULL.
            values.put(key, "")
            continue
        }
        var v : Any = content[key]!!
        if (v is Date) {
            values.put(key, toDate(v as Date))
        } else if (v is Int) {
            values.put(key, v)
        } else if (v is Long) {
            values.put(key, v)
        } else if (v is Short) {
            values.put(key, v)
        } else if (v is Float) {
            values.put(key, v)
        } else if (v is Double) {
            values.put(key, v)
        } else if (v is ByteArray) {
            values.put(key, v)
        } else if (v is UTSJSONObject) {
            values.put(key, JSON.stringify(v) as String)
        } else if(UTSAndroid.`typeof`(v) == "boolean") {
            values.put(key, v as Boolean);
        } else if(UTSAndroid.`typeof`(v) == "string") {
            values.put(key, v as String);
        } else if(UTSAndroid.`typeof`(v) == "object") {
            values.put(key, JSON.stringify(v) as String)
        } else if(UTSAndroid.`typeof`(v) == "number") {
            values.put(key, v as Int);
        }
    }
    return values
}

/**
 * cursor wrap
 * @param {Cursor} cursor
 * @param {UTSJSONObject} column 字段规则
 */
fun wrapColumnData(cursor: Cursor, column: UTSJSONObject) : Any? {
    // The rule's "type" selects the cursor getter, and an unknown type yields null. "boolean" is
    // true only for a stored 1, "json" parses the text, and "datetime" goes through `fromDate`.
    val type = column.getString("type") ?: ""
    val columnIndex = cursor.getColumnIndex(column.getString("name") ?: "")
    when (type) {
        "double" -> {
            return cursor.getDouble(columnIndex)
        }
        "string" -> {
            return cursor.getString(columnIndex)
        }
        "int" -> {
            return cursor.getInt(columnIndex)
        }
        "blob" -> {
            return cursor.getBlob(columnIndex)
        }
        "json" -> {
            val str = cursor.getString(columnIndex)
            if (str != null) {
                return JSON.parseObject(str)
            }
            return null
        }
        "long" -> {
            return cursor.getLong(columnIndex)
        }
        "timestamp" -> {
            return cursor.getLong(columnIndex)
        }
        "boolean" -> {
            return cursor.getInt(columnIndex) == 1
        }
        "float" -> {
            return cursor.getFloat(columnIndex)
        }
        "short" -> {
            return cursor.getShort(columnIndex)
        }
        "datetime" -> {
            var str = cursor.getString(columnIndex)
            if (str != null) {
                return fromDate(str)
            }
            return null
        }
        else -> {
            return null
        }
    }
}

/**
 * cursor wrap auto
 * @param {Cursor} cursor
 * @param {String} key
 */
fun wrapTypeData(cursor: Cursor, key : String) : Any? {
    val columnIndex = cursor.getColumnIndex(key)
    // Integers come back as `Long`. Floats are read as text and parsed with `parseFloat`, and a
    // null text gives 0.
    val type = cursor.getType(columnIndex)
    when (type) {
        Cursor.FIELD_TYPE_INTEGER -> {
            return cursor.getLong(columnIndex)
        }
        Cursor.FIELD_TYPE_FLOAT -> {
            var str = cursor.getString(columnIndex)
            return if(str != null) parseFloat(str) else 0
        }
        Cursor.FIELD_TYPE_STRING -> {
            return cursor.getString(columnIndex)
        }
        Cursor.FIELD_TYPE_BLOB -> {
            return cursor.getBlob(columnIndex)
        }
        Cursor.FIELD_TYPE_NULL -> {
            return null
        }
        else -> {
            return null
        }
    }
}

/**
 * 日期处理
 * @param {String} date : 字符串日期
 * @return {Date}
 */
fun fromDate(date: String): Date {
    // Any non-digit separates parts, so text in the `toDate` layout splits into six numbers. The
    // month is decremented because `Date` months are zero-based, and missing parts become 0, so
    // three parts give a time of 0:00:00.
    val arr = date.split(UTSRegExp("[^0-9]",""))
    return Date(
        if (arr.length < 1) 0 else parseInt(arr[0]),
        if (arr.length < 2) 0 else parseInt(arr[1]) - 1,
        if (arr.length < 3)0 else parseInt(arr[2]),
        if (arr.length < 4) 0 else parseInt(arr[3]),
        if (arr.length < 5) 0 else parseInt(arr[4]),
        if (arr.length < 6) 0 else parseInt(arr[5])
    )
}

/**
 * 日期处理
 * @param {Date} date
 * @return {String}
 */
fun toDate(date: Date): String {
    
    // Pads to two digits; for example 7 becomes "07".
    val padding = {number: Number ->
        ("" + number.toString(10)).padStart(2, "0")
    }
    // Adds 1 to the zero-based month to produce year-month-day hour:minute:second text, which
    // `fromDate` reads back.
    return "${date.getFullYear().toString(10)}-${padding(date.getMonth() + 1)}-${padding(date.getDate())} ${padding(date.getHours())}:${padding(date.getMinutes())}:${padding(date.getSeconds())}"
}
