/*
 * Holds only a table name, which is required and cannot be null.
 */
package uts.sdk.modules.uxSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class GetColumnsOptions(
		@JsonNotNull
		var table:String, // 表名
) : UTSObject() {
}
