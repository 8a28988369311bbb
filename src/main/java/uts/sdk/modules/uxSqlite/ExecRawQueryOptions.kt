/*
 * Holds a raw SQL query string, which is required, and an optional columns object.
 */
package uts.sdk.modules.uxSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

class ExecRawQueryOptions(
		@JsonNotNull
		var sql:String, // SQL 语句
		var columns:UTSJSONObject? = null, // 对象
) : UTSObject()
