package uts.sdk.modules.uxSqlite

import io.dcloud.uts.UTSObject

/**
 * 删除数据库的参数：数据库文件名，缺省为 app.db
 */
class DeleteDatabaseOptions(
		var database:String? = null, // 数据库文件名
) : UTSObject()
