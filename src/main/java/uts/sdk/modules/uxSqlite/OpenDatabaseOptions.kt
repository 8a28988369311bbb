/*
 * Options for opening a database; every field defaults to null, so any may be omitted; success
 * receives a UxSqlSuccess and fail receives a UxSqlFail.
 */
package uts.sdk.modules.uxSqlite

import io.dcloud.uts.UTSObject

class OpenDatabaseOptions(
	var name: String? = null,
	var log: Boolean? = null,
	var success: ((res: UxSqlSuccess) -> Unit)? = null,
	//接口调用失败的回调函数
	var fail: ((res: UxSqlFail) -> Unit)? = null,
	//接口调用结束的回调函数（调用成功、失败都会执行）
	var complete: (() -> Unit)? = null,
	var path: String? = null // 同 name
) : UTSObject()
