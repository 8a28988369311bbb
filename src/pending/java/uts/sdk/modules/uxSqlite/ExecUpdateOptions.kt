package uts.sdk.modules.uxSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * table and columns are required; content and all three filter fields default to null.
 */
class ExecUpdateOptions(
		@JsonNotNull
		var table:String, // 表名
		var content:UTSJSONObject? = null, // 对象，更新的数据，kv形式
		var whereSql:String? = null, // 条件语句
		var wheres:UTSArray<UxSqlWhere>? = null, // 条件语句
		var ors:UTSArray<UxSqlWhere>? = null, // 条件语句
		@JsonNotNull
		var columns:UTSJSONObject, // 对象，必填
) : UTSObject() {}
