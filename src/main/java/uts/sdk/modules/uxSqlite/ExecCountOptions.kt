/*
 * Holds the options for counting rows in one table: a required table name plus optional condition
 * fields.
 */
package uts.sdk.modules.uxSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class ExecCountOptions(
		@JsonNotNull
		var table:String, // 表名
		var whereSql:String? = null, // 条件语句
		var wheres:UTSArray<UxSqlWhere>? = null,
		var ors:UTSArray<UxSqlWhere>? = null,
) : UTSObject()
