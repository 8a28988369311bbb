package uts.sdk.modules.uxSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Every field has a default: the table comes as table or tableName, the row as content,
 * updateValues, values or data (the names callers use); columns is not read.
 */
class ExecInsertOptions(
		@JsonNotNull
		var table:String = "", // 表名
		var content:UTSJSONObject? = null, // 数据
		@JsonNotNull
		var columns:UTSJSONObject = UTSJSONObject(), // 插入的对象必填
		// 调用方使用的其它名称：tableName 同 table，updateValues/values/data 同 content
		var tableName:String? = null,
		var updateValues:UTSJSONObject? = null,
		var values:UTSJSONObject? = null,
		var data:UTSJSONObject? = null,
		var autoInsert:UTSJSONObject? = null,
		var nullColumnHack:UTSJSONObject? = null,
		var bind:UTSJSONObject? = null,
		var conflictData:UTSJSONObject? = null,
) : UTSObject() {
}
