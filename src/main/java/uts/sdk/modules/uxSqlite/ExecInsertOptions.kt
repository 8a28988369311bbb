package uts.sdk.modules.uxSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Both table and columns must be given; only content may be omitted, defaulting to null.
 */
class ExecInsertOptions(
		@JsonNotNull
		var table:String, // 表名
		var content:UTSJSONObject? = null, // 数据
		@JsonNotNull
		var columns:UTSJSONObject, // 插入的对象必填
) : UTSObject() {
}
