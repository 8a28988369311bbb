package uts.sdk.modules.uxSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Every field has a default: the table comes as table or tableName, the row as content,
 * updateData, values or data, the condition as whereSql, whereClause or where (the names callers
 * use); columns is not read.
 */
class ExecUpdateOptions(
		@JsonNotNull
		var table:String = "", // 表名
		var content:UTSJSONObject? = null, // 对象，更新的数据，kv形式
		var whereSql:String? = null, // 条件语句
		var wheres:UTSArray<UxSqlWhere>? = null, // 条件语句
		var ors:UTSArray<UxSqlWhere>? = null, // 条件语句
		@JsonNotNull
		var columns:UTSJSONObject = UTSJSONObject(), // 对象，必填
		// 调用方使用的其它名称：tableName 同 table，updateData/values/data 同 content，whereClause/where 同 whereSql
		var tableName:String? = null,
		var updateData:UTSJSONObject? = null,
		var values:UTSJSONObject? = null,
		var data:UTSJSONObject? = null,
		var whereClause:String? = null,
		var where:String? = null,
		var nullColumnHack:UTSJSONObject? = null,
		var bind:UTSJSONObject? = null,
		var selectionArgs:UTSJSONObject? = null,
		var insertIfNotExist:UTSJSONObject? = null,
) : UTSObject() {}
