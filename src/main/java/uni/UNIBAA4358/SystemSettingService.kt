/*
 * Reads and writes key/value settings in the systemSetting table of the posDB SQLite database.
 * Reads open the database, run a raw select and turn each returned row map into a SystemSetting
 * through toObj; getValueById keeps only the value of one id. Writes never update a row in place:
 * save and save2 build a list of BatchDBOper steps that delete a key's row and insert a fresh one,
 * then pass the list to batchOper, which issues the steps inside one transaction. The reads and
 * both save methods catch any Throwable, log it and return null or false instead of throwing.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

import uts.sdk.modules.uxSqlite.ExecDeleteOptions
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.ExecTransactionOptions
import uts.sdk.modules.uxSqlite.ExecUpdateOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.del
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery
import uts.sdk.modules.uxSqlite.transaction
import uts.sdk.modules.uxSqlite.update

/**
 * 系统服务类
 */
open class SystemSettingService {
	
	constructor()
	
	/**
	 * 查询所有记录
	 */
	open fun getAll() : UTSArray<SystemSetting>? {
		try {
			var all = UTSArray<SystemSetting>()
			// The database is opened before every query, and the empty success callback leaves the
			// open result unchecked here.
			openDatabase(OpenDatabaseOptions(`name`="posDB", success = fun(res) {}))
			// The cast expects rawQuery to return a list of maps from column name to column value.
			var result = rawQuery(ExecRawQueryOptions(`sql`="select * from systemSetting")) as UTSArray<Map<String, Any?>>
			
			if(result.length>0){
				for(item in result){
					all.push(toObj(item))
				}
			}
			// An empty table gives an empty array, while null is kept for a failed query, so
			// callers can tell the two apart.
			return all
		} catch (e: Throwable) {
			console.log(e)
			return null
		}
	}
	
	// 根据id获取value 
	open fun getValueById(id: String): String? {
		try {
			openDatabase(OpenDatabaseOptions(`name`="posDB", success = fun(res) {}))
			// 转义单引号，防止SQL注入
			var result = rawQuery(ExecRawQueryOptions(`sql`="select * from systemSetting where id='${id.replace("'", "''")}'")) as UTSArray<Map<String, Any?>>
			 
			if(result.length>0){
				var item = result[0]
				// Only the first matching row is used; any further rows with the same id are
				// ignored.
				return toObj(item).value
			}
		} catch (e: Throwable) {
			console.log(e)
		}
		// Reached both when no row matches and when the query throws, so null does not tell a
		// missing key from an error.
		return null
	}

	/**
	 * 保存
	 */
	open fun save(isKitchenPrintOnPendingOrder: String, isRingtoneOnKitchenPrint 
			: String, qrcodeContent: String, isShowShortcut: String): Boolean {
		var ret : Boolean = true
		 
		try {
			// Each key gets a delete step followed by an insert step, so the insert replaces that
			// id's row. For example, a qrcodeContent of "abc" becomes a delete with where
			// id='qrcodeContent' and then an insert of {id: "qrcodeContent", value: "abc"}; the
			// four keys give eight steps.
			var batchDBOpers =  UTSArray<BatchDBOper>() ;
			
			// 删除isKitchenPrintOnPendingOrder示记录
			batchDBOpers.push(BatchDBOper("delete", "systemSetting", null, "id='isKitchenPrintOnPendingOrder'"))
			var uTSJSONObject = UTSJSONObject() 
			uTSJSONObject.set("id","isKitchenPrintOnPendingOrder")
			uTSJSONObject.set("value", isKitchenPrintOnPendingOrder)
			batchDBOpers.push(BatchDBOper("insert","systemSetting",uTSJSONObject,""))
			
			// 删除isRingtoneOnKitchenPrint示记录
			batchDBOpers.push(BatchDBOper("delete", "systemSetting", null, "id='isRingtoneOnKitchenPrint'"))
			var uTSJSONObject2 = UTSJSONObject() 
			uTSJSONObject2.set("id","isRingtoneOnKitchenPrint")
			uTSJSONObject2.set("value", isRingtoneOnKitchenPrint)
			batchDBOpers.push(BatchDBOper("insert","systemSetting",uTSJSONObject2,""))
			
			// 删除二维码示记录
			batchDBOpers.push(BatchDBOper("delete", "systemSetting", null, "id='qrcodeContent'"))
			var uTSJSONObject3 = UTSJSONObject() 
			uTSJSONObject3.set("id","qrcodeContent")
			uTSJSONObject3.set("value", qrcodeContent)
			batchDBOpers.push(BatchDBOper("insert","systemSetting",uTSJSONObject3,""))
			
			// 删除isShowShortcut示记录
			batchDBOpers.push(BatchDBOper("delete", "systemSetting", null, "id='isShowShortcut'"))
			var uTSJSONObject4 = UTSJSONObject() 
			uTSJSONObject4.set("id","isShowShortcut")
			uTSJSONObject4.set("value", isShowShortcut)
			batchDBOpers.push(BatchDBOper("insert","systemSetting",uTSJSONObject4,""))
			
			// 批量增、删、改
			ret = batchOper(batchDBOpers)
			
			// The result is whatever batchOper returns, so false can also mean the transaction did
			// not report success.
			return ret
		} catch (e: Throwable) {
			console.log(e)
			return false
		}
	}

	/**
	 * 保存
	 */
	open fun save2(key: String, value: String): Boolean {
		var ret : Boolean = true
		try {
			var batchDBOpers =  UTSArray<BatchDBOper>() ;
			
			// 删除旧记录（转义单引号，防止SQL注入）
			batchDBOpers.push(BatchDBOper("delete", "systemSetting", null, "id='${key.replace("'", "''")}'"))
			var uTSJSONObject = UTSJSONObject() 
			uTSJSONObject.set("id",key)
			uTSJSONObject.set("value", value)
			// The key goes into the insert as a content value, not into where text, so it is not
			// quote-doubled here.
			batchDBOpers.push(BatchDBOper("insert","systemSetting",uTSJSONObject,""))
			 
			
			ret = batchOper(batchDBOpers)
			return ret
		} catch (e: Throwable) {
			console.log(e)
			return false
		}
	}

	// 在事务中批量执行增、删、改
	open fun batchOper(batchDBOpers: UTSArray<BatchDBOper>): Boolean {
		var ret = false
		// An empty list skips opening the database and returns false.
		if(batchDBOpers.length>0){
			openDatabase(OpenDatabaseOptions(`name`="posDB", success = fun(res) {
				// ret is set only inside the openDatabase success callback, so true comes back
				// only if that callback has run and the transaction returned true.
				ret = transaction(ExecTransactionOptions(
					operations = fun():Boolean { 
						for(oper in batchDBOpers){
							console.log(oper)
							// Steps run in list order, and an operate value other than insert,
							// update or delete is skipped. table, content and where are forced
							// non-null, so a step that lacks the field its operation needs throws
							// inside the transaction.
							if(oper.operate=="insert"){ 
								insert(ExecInsertOptions(oper.table!!,oper.content!!,oper.content!!))
							}else if(oper.operate=="update"){
								update(ExecUpdateOptions(oper.table!!,oper.content!!,oper.where!!,null,null,oper.content!!))
							}else if(oper.operate=="delete"){
								del(ExecDeleteOptions(oper.table!!,oper.where!!,null,null))
							}
						}
						// The operations block reports true once every step has been issued.
						return true
					}
				
				)) as Boolean
			}))
		}
		return ret
	}

	/**
	 * 查询结果转成对象
	 */
	private fun toObj(result: Map<String,Any?>) : SystemSetting {
		// Only the id, value and remark columns are copied, and any other columns in the row map
		// are ignored.
		var obj = SystemSetting()
		obj.id = getValue(result,"id","")
		obj.value = getValue(result,"value","")
		obj.remark = getValue(result,"remark","")
		
		return obj
	}
}
