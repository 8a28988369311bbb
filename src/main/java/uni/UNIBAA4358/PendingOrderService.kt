/*
 * Looks up a single pending order in the posDB SQLite database by its uid. getByUid opens the
 * database, builds the query with the uid quoted and escaped, and copies four columns of the first
 * row into a PendingOrder. toObj fills only the id.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery

/**
 * PendingOrder的sqlite数据库操作
 */
class PendingOrderService{
    
    

    /**
     * 根据UID查询PendingOrder
     */
    fun getByUid(uid: String): PendingOrder? {
        // Exceptions from opening, querying or casting are logged and turn into a null return,
        // including a null fullRowVersion or rowVersion cast with as Number.
        try{
            
            openDatabase(
            OpenDatabaseOptions(path = "posDB",
            success = { res ->
            })
        );
            
            var sql = "select * from pendingOrder where uid = '"
            // 转义单引号，避免拼接进SQL时被注入
            sql = sql + uid.replace("'", "''")
            sql = sql + "'"
            var resultList = rawQuery(ExecRawQueryOptions(sql)) as UTSArray<Map<String, Any?>>
            if (resultList?.length!! > 0) {
                // Only the first matching row is used, and only uid, tableStatusUid, fullRowVersion
                // and rowVersion are filled; other fields keep their defaults.
                var maps = resultList[0] as Map<String, Any?>
                
                var result = PendingOrder()
                
                result.uid = maps.get("uid").toString_number_nullable()
                result.tableStatusUid = maps.get("tableStatusUid") as String?
                result.fullRowVersion = maps?.get("fullRowVersion") as Number
                result.rowVersion = maps?.get("rowVersion") as Number
                return result
            }
        }catch(e:Throwable){
            console.log(e)
        }
        
        // Reached both when no row matches and after a failure, so callers can't tell the two
        // apart.
        return null
    }
    
    
    fun toObj(result: Map<String, Any?>): PendingOrder {
        var pendingOrder = PendingOrder()
        pendingOrder.id = getValue(result, "id", 0)
        return pendingOrder
    }
}
