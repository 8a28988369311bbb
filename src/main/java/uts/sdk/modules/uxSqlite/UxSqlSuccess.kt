/*
 * Result handed to success callbacks: a code, a count and a data array, none of which may be null.
 */
package uts.sdk.modules.uxSqlite

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class UxSqlSuccess(
		@JsonNotNull
		var code:Number,
		@JsonNotNull
		var count:Number,
		@JsonNotNull
		var datas:UTSArray<Any>, // 数据
) : UTSObject()
