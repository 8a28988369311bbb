package uts.sdk.modules.uxSqlite

import io.dcloud.uts.UTSObject

/**
 * 条件：列名、运算符、值（ExecQueryOptions 等的 wheres/ors 的元素类型，见 whereOf）
 */
class UxSqlWhere(
		var column:String? = null, // 列名
		var op:String? = null, // 运算符，如 =、>、like
		var value:Any? = null, // 值
) : UTSObject()
