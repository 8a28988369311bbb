/*
 * Holds the options for a table query: selected columns, a distinct flag, conditions, and group,
 * having, order and limit clauses.
 */
package uts.sdk.modules.uxSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * columns has no default, so every construction must pass it, even when all other fields stay
 * null.
 */
class ExecQueryOptions(
		var table:String? = null, // 表名
		var distinct:Boolean? = null, // 是否去除重复行
		var selects:UTSArray<String>? = null, // 查询的列
		var whereSql:String? = null, // 条件语句
		var wheres:UTSArray<UxSqlWhere>? = null,
		var ors:UTSArray<UxSqlWhere>? = null,
		var groupBy:String? = null,
		var having:String? = null,
		var orderBy:String? = null,
		var limit:String? = null,
		@JsonNotNull
		var columns:UTSJSONObject, // 对象必填
) : UTSObject() {
}
