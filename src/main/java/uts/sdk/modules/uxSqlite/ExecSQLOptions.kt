/*
 * Holds one SQL statement, which is required, and an optional array of parameters of any type.
 */
package uts.sdk.modules.uxSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class ExecSQLOptions(
		@JsonNotNull
		var sql:String, // SQL 语句
		var params:UTSArray<Any>? = null, // 参数
) : UTSObject() {}
