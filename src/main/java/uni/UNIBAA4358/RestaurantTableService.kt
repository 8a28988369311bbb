/*
 * Reads restaurant areas and tables from the local "posDB" SQLite database and builds the records
 * and requests for opening, clearing and cancelling a table. Each query opens the database and
 * runs raw SQL that quotes its values with sqlLiteral. It then maps each row map into a model
 * object and returns null if anything throws. kaitai writes a tablestatus row through batchOper,
 * which runs every queued operation and one chypos_sync_log entry inside a single transaction
 * callback, then starts a host sync. kaitai_v2, cleanTable and cancelTable only build operation
 * lists and wrap them, serialized by transToStr, in a RESTAURANT_TABLE request object for the
 * caller; they do not touch the database.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import uts.sdk.modules.uxSqlite.ExecDeleteOptions
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.ExecTransactionOptions
import uts.sdk.modules.uxSqlite.ExecUpdateOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.del
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery
import uts.sdk.modules.uxSqlite.transaction
import uts.sdk.modules.uxSqlite.update

/**
 * 餐厅桌子
 */
open class RestaurantTableService {
	/**
	 * 查询桌子区域列表
	 */
	open fun queryAreaList() : UTSArray<RestaurantArea>?{
		try {
			var result = UTSArray<RestaurantArea>();
			// openDatabase is called before every query with an empty success callback; the
			// rawQuery below runs against posDB.
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res:UxSqlSuccess) :Unit{
			}));
			var srsp = rawQuery(ExecRawQueryOptions(sql = "select * from restaurantArea"));
			// The cast assumes rawQuery returns an array of column-name maps; any other shape
			// throws, and the catch turns it into a null result.
			var srs = srsp as UTSArray<Map<String,Any?>>;
			if(srs.length > 0){
				var idx: Number = 0;
				while (idx < srs.length) {
					var res = srs.get(idx);
					var restaurantArea = RestaurantArea();
					// Keys follow the stored column names ("uId"), not the model field names; a
					// null column makes the String cast throw, so the whole list becomes null.
					restaurantArea.uid = res.get("uId") as String;
					restaurantArea.name = res.get("name") as String;
					result.push(restaurantArea);
					idx++;
				}
			}
			// An empty area table gives an empty array, so null here always means an exception was
			// caught.
			return result;
		}
		catch (e : Throwable) {
			console.log(e);
		}
		return null;
	}
	/**
	 * 根据桌子区域Uuid桌子列表
	 * @param areaUid 桌子区域Uuid
	 * @param status 桌子状态，-1:所有桌子，0:空闲桌子
	 */
	open fun queryTableListByAreaUid(areaUid:String, status: Number) : UTSArray<TableListInfo>?{
		try {
			var result = UTSArray<TableListInfo>();
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res:UxSqlSuccess) :Unit{
			}));
			// The left joins keep tables that have no matching status row. Only status rows with
			// rowVersion>0 and groupUid != 0 attach. A table with several such rows appears once
			// per row.
			var sqlStr = "select t.*,s.uid tableStatusUid,s.status,s.peopleCount,s.pendingOrderUid,po.totalAmount,po.rowVersion,po.fullRowVersion "+
				"from restaurantTable t "+
				"left join tablestatus s on t.uId = s.tableUid and s.rowVersion>0 and s.groupUid != 0 "+
				"left join pendingOrder po on s.pendingOrderUid = po.uid " +
				"where t.restaurantAreaUId = " + this.sqlLiteral(areaUid)+" ";
			// status -1 adds no filter. status 0 also matches tables whose joined status is null,
			// meaning they have no status row. Any other value needs an exact match.
			if (!numberEquals(status, -1)){
				if (numberEquals(status, 0)){
					sqlStr += " and (s.status="+status.toString(10)+" or s.status is null) ";
				}
				else {
					sqlStr += " and s.status="+status.toString(10) + " ";
				}
			}
			// Sorting by t.uId right after tableOrder keeps every row of one table adjacent, which
			// the suffix step below depends on; createdDateTime puts that table's oldest status
			// first.
			sqlStr += " order by t.tableOrder asc,t.uId asc,s.createdDateTime asc ";
			var suffixTag = _uA<String>("A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z");
			var suffixIdx: Number = 0;
			var srsP = rawQuery(ExecRawQueryOptions(sql = sqlStr));
			var srs = srsP as UTSArray<Map<String,Any?>>;
			if(srs.length>0){
				var i: Number = 0;
				while (i < srs.length) {
					var res1 = srs[i];
					var tl = TableListInfo();
					tl.uid = res1["uId"] as String;
					// Columns missing from the join default to "" or 0, so a table without a
					// status row reports status 0 and amount 0.
					tl.tableStatusUid = (res1["tableStatusUid"] ?: "") as String;
					tl.restaurantAreaUid = res1["restaurantAreaUId"] as String;
					tl.name = res1["name"] as String;
					tl.status = (res1["status"] ?: 0) as Number;
					tl.totalAmount = (res1["totalAmount"] ?: 0) as Number;
					tl.rowVersion = ( res1["rowVersion"] ?: 0) as Number;
					tl.fullRowVersion = (res1["fullRowVersion"] ?: 0) as Number;
					tl.pendingOrderUid = (res1["pendingOrderUid"] ?: "") as String;
					tl.peopleCount = (res1["peopleCount"] ?: 0) as Number;
					result.push(tl);
					// 同一桌子有多个桌台状态时，名称依次追加 -A、-B ... 后缀
					if (i>0) {
						if (tl.uid == result[i-1].uid) {
							if (numberEquals(suffixIdx, 0)) {
								var suffix = suffixTag[suffixIdx];
								result[i-1].name = result[i-1].name+"-"+suffix;
							}
							suffixIdx = suffixIdx + 1;
							var suffix = suffixTag[suffixIdx];
							tl.name = tl.name+"-"+suffix;
						}
						else {
							suffixIdx = 0;
						}
					}
					i++;
				}
			}
			return result;
		}
		catch (e : Throwable) {
			console.log(e);
		}
		return null;
	}
	/**
	 * 根据桌号获取餐厅桌子信息
	 * @param tableUid 桌子Uuid
	 */
	open fun getByUid(tableUid:String) : RestaurantTable?{
		try {
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res:UxSqlSuccess) :Unit{
			}));
			// The uid is quoted through sqlLiteral; only the first matching row is used.
			var srsp = rawQuery(ExecRawQueryOptions(sql = "select * from restaurantTable where uId = "+this.sqlLiteral(tableUid)));
			var srs = srsp as UTSArray<Map<String,Any?>>;
			if(srs.length> 0){
				var rst = srs.get(0);
				return this.toObj(rst);
			}
		}
		catch (e : Throwable) {
			console.log(e);
		}
		return null;
	}
	/**
	 * Returns null both when no area matches and when the query throws.
	 */
	open fun getAreaByUid(areaUid:String) : RestaurantArea?{
		try {
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res:UxSqlSuccess) :Unit{
			}));
			var srsp = rawQuery(ExecRawQueryOptions(sql = "select * from restaurantArea where uId = "+this.sqlLiteral(areaUid)));
			var srs = srsp as UTSArray<Map<String,Any?>>;
			if(srs.length> 0){
				var res = srs.get(0);
				var restaurantArea = RestaurantArea();
				restaurantArea.uid = res["uId"] as String;
				restaurantArea.name = res["name"] as String;
				return restaurantArea;
			}
		}
		catch (e : Throwable) {
			console.log(e);
		}
		return null;
	}
	/**
	 * 开台
	 * @param tableUid 桌子号uid
	 * @param restaurantAreaUId 桌子区域uid
	 * @param peopleCount 开台时的人数
	 */
	open fun kaitai(tableUid:String,restaurantAreaUId:String,peopleCount:Number):String? {
		try {
			var bdos = UTSArray<BatchDBOper>();
			// Without an owner no status row is created, and the caller gets null.
			var owner = ownerService.getOwner();
			if (owner == null) {
				return null;
			}
			var ownerUid = owner.userId!!;

			// The new uid doubles as groupUid and rowVersion is 1, so the row passes the
			// rowVersion>0 and groupUid != 0 join conditions in queryTableListByAreaUid.
			var tableStatusUid = generateId();
			var tableStatus = UTSJSONObject();
			tableStatus.set("userId", ownerUid);
			tableStatus.set("uid", tableStatusUid);
			tableStatus.set("regionUid", restaurantAreaUId);
			tableStatus.set("tableUid", tableUid);
			tableStatus.set("peopleCount", peopleCount);
			tableStatus.set("childrenCount", 0);
			// A non-zero status keeps this table out of a status-0 (idle) listing, because the
			// joined status is no longer null.
			tableStatus.set("status", 1);
			tableStatus.set("pendingOrderUid", "");
			tableStatus.set("cashierUid", "");
			tableStatus.set("updatedDateTime",getCurrentDateTime());
			tableStatus.set("createdDateTime",getCurrentDateTime());
			tableStatus.set("customerUid","");
			tableStatus.set("isPrepare", 0);
			tableStatus.set("SourceType", 0);
			tableStatus.set("SourceUid", "");
			tableStatus.set("rowVersion", 1);
			tableStatus.set("groupUid", tableStatusUid);

			var bdo = BatchDBOper("insert","tablestatus",tableStatus,"");
			bdos.push(bdo);
			// batchOper writes this row and a sync-log entry together; a false result falls
			// through to return null.
			var succeed = this.batchOper(bdos);
			if (succeed) {
				// The sync runs in a promise whose outcome is not read here. The uid is returned
				// without waiting, and sync failures resolve to an error Result instead of
				// throwing.
				UTSPromise<Result<String>>({ resolve, _reject ->
					try{
						chyposSyncLogService1.syncToHost();
						resolve(Result.success(""));
					}
					catch(ex:Throwable){
						resolve(Result.error(""));
					}
				});
				return tableStatusUid;
			}
		}
		catch (e : Throwable) {
			console.log(e)
		}
		return null;
	}
	/**
	 * 开台V2
	 * @param tableUid 桌子号uid
	 * @param restaurantAreaUId 桌子区域uid
	 * @param peopleCount 开台时的人数
	 * @param isSplit 是否拆台
	 */
	open fun kaitai_v2(tableUid:String,restaurantAreaUId:String,peopleCount:Number,isSplit:Number) : UTSJSONObject?{
		try {
			var bdos = UTSArray<BatchDBOper>();
			var owner = ownerService.getOwner();
			if (owner == null) {
				return null;
			}
			var ownerUid = owner.userId!!;

			// The status row matches kaitai's, but here it is only serialized into the request,
			// not written locally.
			var tableStatusUid = generateId();
			var tableStatus = UTSJSONObject();
			tableStatus.set("userId", ownerUid);
			tableStatus.set("uid", tableStatusUid);
			tableStatus.set("regionUid", restaurantAreaUId);
			tableStatus.set("tableUid", tableUid);
			tableStatus.set("peopleCount", peopleCount);
			tableStatus.set("childrenCount", 0);
			tableStatus.set("status", 1);
			tableStatus.set("pendingOrderUid", "");
			tableStatus.set("cashierUid", "");
			tableStatus.set("updatedDateTime",getCurrentDateTime());
			tableStatus.set("createdDateTime",getCurrentDateTime());
			tableStatus.set("customerUid","");
			tableStatus.set("isPrepare", 0);
			tableStatus.set("SourceType", 0);
			tableStatus.set("SourceUid", "");
			tableStatus.set("rowVersion", 1);
			tableStatus.set("groupUid", tableStatusUid);

			var bdo = BatchDBOper("insert","tablestatus",tableStatus,"");
			bdos.push(bdo);

			// The anonymous UTSJSONObject carries the request fields. body is a JSON string
			// holding tableStatusUid, isSplit and the serialized operation list.
			val params = object : UTSJSONObject() {
				var type: String = "RESTAURANT_TABLE";
				var operate: String = "RESTAURANT_TABLE";
				var body: String = JSON.stringify(_uO(
					"tableStatusUid" to tableStatusUid,
					"isSplit" to isSplit,
					"data" to this@RestaurantTableService.transToStr(bdos)
				));
				var isKitchenPrintOnPendingOrder: Number = 0;
				// deviceInfo is read from local storage each time a request is built.
				var deviceInfo: Any? = getStorageSync("deviceInfo");
			};
			return params;
		}
		catch (e : Throwable) {
			console.log(e);
			return null;
		}
	}
	/**
	 * 桌子清台
	 * @param tableStatusUid  桌台状态ID
	 */
	open fun cleanTable(tableStatusUid:String) : UTSJSONObject?{
		try {
			var bdos = UTSArray<BatchDBOper>();
			// A delete only needs its where clause, so content is null; the uid is quoted so the
			// clause stays a single string comparison.
			var bdo = BatchDBOper("delete","tablestatus",null,"uid="+this.sqlLiteral(tableStatusUid));
			bdos.push(bdo);

			val params = object : UTSJSONObject() {
				var type: String = "RESTAURANT_TABLE";
				var operate: String = "RESTAURANT_TABLE";
				var body: String = JSON.stringify(_uO(
					"tableStatusUid" to tableStatusUid,
					"data" to this@RestaurantTableService.transToStr(bdos)
				));
				var isKitchenPrintOnPendingOrder: Number = 0;
				var deviceInfo: Any? = getStorageSync("deviceInfo");
			};
			return params;
		}
		catch (e : Throwable) {
			console.log(e);
			return null;
		}
	}
	/**
	 * 撤台
	 * @param tableStatusUid  桌台状态ID
	 */
	open fun cancelTable(tableStatusUid:String) : UTSJSONObject?{
		try {
			var bdos = UTSArray<BatchDBOper>();
			// Builds the same request as cleanTable; only the method name differs.
			var bdo = BatchDBOper("delete","tablestatus",null,"uid="+this.sqlLiteral(tableStatusUid));
			bdos.push(bdo);

			val params = object : UTSJSONObject() {
				var type: String = "RESTAURANT_TABLE";
				var operate: String = "RESTAURANT_TABLE";
				var body: String = JSON.stringify(_uO(
					"tableStatusUid" to tableStatusUid,
					"data" to this@RestaurantTableService.transToStr(bdos)
				));
				var isKitchenPrintOnPendingOrder: Number = 0;
				var deviceInfo: Any? = getStorageSync("deviceInfo");
			};
			return params;
		}
		catch (e : Throwable) {
			console.log(e);
			return null;
		}
	}
	/**
	 * 转换为JSON字符串
	 * @param batchDBOpers 待执行数据库语句array
	 * @returns 操作列表的JSON字符串
	 */
	open fun transToStr(batchDBOpers : UTSArray<BatchDBOper>) : String {
		// Each operation becomes an object with operate, table, content and where. The same string
		// feeds request bodies and the sync-log body.
		var result = UTSArray<UTSJSONObject>();
		var idx: Number = 0;
		while (idx < batchDBOpers.length) {
			var batchDbOper = batchDBOpers[idx];
			var actionToDB = UTSJSONObject();
			actionToDB["operate"] = batchDbOper.operate;
			actionToDB["table"] = batchDbOper.table;
			actionToDB["content"] = batchDbOper.content;
			actionToDB["where"] = batchDbOper.where;
			result.push(actionToDB);
			idx++;
		}
		return JSON.stringify(result);
	}
	/**
	 * 批量处理数据库
	 * @param batchDBOpers 待处理数据库语句
	 */
	open fun batchOper(batchDBOpers:UTSArray<BatchDBOper>):Boolean{
		// result is set only inside openDatabase's success callback. An empty list, or a callback
		// that has not run before this returns, gives false.
		var result = false;
		if(batchDBOpers.length > 0) {
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res:UxSqlSuccess) :Unit{
				result = transaction(ExecTransactionOptions(fun():Boolean {
					var idx: Number = 0;
					while (idx < batchDBOpers.length) {
						var batchDbOper = batchDBOpers[idx];
						console.log(batchDbOper);
						// Operations with any other operate value are skipped. insert and update
						// need table and content, and update and delete need where; a missing one
						// throws at the !! inside the transaction callback.
						if (batchDbOper.operate == "insert") {
							insert(ExecInsertOptions(batchDbOper.table!!, batchDbOper.content!!, batchDbOper.content!!));
						}
						else if (batchDbOper.operate == "update") {
							update(ExecUpdateOptions(batchDbOper.table!!, batchDbOper.content!!, batchDbOper.where!!, null, null, batchDbOper.content!!));
						}
						else if (batchDbOper.operate == "delete") {
							del(ExecDeleteOptions(
								batchDbOper.table!!, batchDbOper.where!!));
						}
						idx++;
					}
					//记录同步日志
					var syncLog = UTSJSONObject();
					syncLog["id"]= generateId();
					syncLog["platform"]="HOST";
					syncLog["type"]= "RESTAURANT_TABLE";
					syncLog["operate"]= "RESTAURANT_TABLE";
					syncLog["body"]= this.transToStr(batchDBOpers);
					syncLog["machine_code"]= "";
					syncLog["sync_status"]= "NEW";
					syncLog["sync_time"]= "";
					syncLog["err_msg"]= "";
					syncLog["create_time"]= getCurrentDateTime();

					insert(ExecInsertOptions("chypos_sync_log",syncLog,syncLog));

					// true is reached only if no statement above threw; it becomes batchOper's
					// result through the cast.
					return true;
				})) as Boolean
			}));
		}
		return result;
	}
	/**
	 * 将字符串转为SQL字符串字面量（单引号转义）
	 */
	private fun sqlLiteral(value:String) : String {
		// Doubles single quotes and wraps the value, e.g. O'Neil becomes 'O''Neil'.
		return "'" + value.replace("'", "''") + "'";
	}
	/**
	 * 查询结果转换为餐厅桌子对象
	 */
	private fun toObj(result:Map<String,Any?>) : RestaurantTable{
		// Text fields are read with an empty-string fallback and numeric fields with 0.
		var rt = RestaurantTable();
		rt.uid = getValue(result,"uId","");
		rt.restaurantAreaUid = getValue(result,"restaurantAreaUId","");
		rt.number = getValue(result,"number","");
		rt.name = getValue(result,"name","");
		rt.enable = getValue(result,"enable",0);
		rt.tableOrder = getValue(result,"tableOrder",0);
		rt.tableType = getValue(result,"tableType",0);
		rt.seatingQuantity = getValue(result,"seatingQuantity",0);
		rt.seatingFee = getValue(result,"seatingFee",0);
		rt.seatingMinFeeLimit = getValue(result,"seatingMinFeeLimit",0);
		return rt;
	}
}
