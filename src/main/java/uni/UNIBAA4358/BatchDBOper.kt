/*
 * Describes one database operation by its kind, table, content and where clause, and toJSON puts
 * exactly those four fields into a JSON object.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class BatchDBOper (
	open var operate: String = "", 
	open var table: String = "", 
	open var content: UTSJSONObject? = null, 
	open var where: String = "",
	// 调用方使用的其它名称：operation/oper/method 同 operate，tableName 同 table，data 同 content，whereClause/_where 同 where
	operation: String? = null, oper: String? = null, method: String? = null, tableName: String? = null,
	data: UTSJSONObject? = null, whereClause: String? = null, _where: String? = null
) {
	init {
		// Aliases override the main parameters, so operate = "insert" with oper = "update" ends as
		// "update". Among the aliases, operation beats oper, oper beats method, and whereClause
		// beats _where.
		this.operate = operation ?: oper ?: method ?: this.operate
		this.table = tableName ?: this.table
		this.content = data ?: this.content
		this.where = whereClause ?: _where ?: this.where
	}
	open fun toJSON(): UTSJSONObject {
		return _uO(
			"operate" to this.operate, 
			"table" to this.table, 
			"content" to this.content, 
			"where" to this.where
		);
	}
	override fun toString(): String {
		return "aaaaaaaaaaaaaaaaa";
	}
}
