/*
 * Reads table-status rows from the local SQLite database "posDB" through the uxSqlite module and
 * turns them into TableStatus objects. Both lookups open the database, build a raw SQL string with
 * values quoted by sqlText, take only the first returned row and map it. Any exception is logged
 * and the lookup returns null. getCurrByTableUid fills a few fields inline, while getByUid hands
 * the row to toObj, which copies every known column with defaults for missing values.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery

@Suppress("USELESS_ELVIS", "UNCHECKED_CAST", "USELESS_CAST")
open class TableStatusService {
    /**
     * Returns the first row for the table whose rowVersion is above 0, whose groupUid is not 0 and
     * whose status is not 5; it returns null when no row matches or when anything throws.
     */
    open fun getCurrByTableUid(tableUid: String): TableStatus? {
        try {
            // The database is opened again on every call, and its success callback is empty, so
            // nothing here depends on it.
            openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){}))
            // limit 0,1 caps the result at one row, and the table uid goes in quoted, so A'1
            // becomes 'A''1'.
            val res = rawQuery(ExecRawQueryOptions(sql = "select * from tablestatus s where s.rowVersion>0 and s.groupUid!=0 and s.status!=5 and s.tableUid=${sqlText(tableUid)} limit 0,1")) as UTSArray<Map<String, Any?>>
            if (res.length > 0) {
                val res1 = res[0] as Map<String, Any?>
                val tableStatus = TableStatus()
                // These hard casts throw on a null or differently typed column, and the catch
                // turns that into a null result.
                tableStatus.id = res1.get("id") as Number
                tableStatus.uid = res1.get("uid") as String
                // A null or empty pendingOrderUid becomes "", and anything else is turned into
                // text by toString_number_nullable.
                tableStatus.pendingOrderUid = if (res1.get("pendingOrderUid") != null && res1.get("pendingOrderUid") != "") (res1.get("pendingOrderUid").toString_number_nullable()) else ""
                tableStatus.status = res1.get("status") as Number
                // Only seven fields are set here, and every other TableStatus field keeps whatever
                // TableStatus() gives it.
                tableStatus.regionUid = getValue(res1, "regionUid", "")
                tableStatus.tableUid = getValue(res1, "tableUid", "")
                tableStatus.peopleCount = getValue(res1, "peopleCount", 0)
                return tableStatus
            }
        }
        catch (e: Throwable) {
            // Errors are only logged, and control falls through to return null.
            console.log(e)
        }
        return null
    }
    open fun getByUid(uid: String): TableStatus? {
        try {
            openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){}))
            // uid is matched with no other filter and no ORDER BY, so when several rows share it,
            // SQLite decides which one comes first.
            val res = rawQuery(ExecRawQueryOptions(sql = "select * from tablestatus s where s.uid=${sqlText(uid)}")) as UTSArray<Map<String, Any?>>
            if (res.length > 0) {
                val res1 = res[0] as Map<String, Any?>
                return this.toObj(res1)
            }
        }
        catch (e: Throwable) {
            console.log(e)
        }
        return null
    }
    /**
     * Quotes a value as an SQL string literal by doubling each single quote, so it's becomes
     * 'it''s'.
     */
    private fun sqlText(value: String): String {
        return "'" + value.replace("'", "''") + "'"
    }
    /**
     * Maps one row to a TableStatus. Most columns get 0 or "" when null, while guiders, markNo,
     * the two timestamps, remark, SourceNumber, tempCustomerAddress and additionalInfo stay
     * nullable.
     */
    private fun toObj(result: Map<String, Any?>): TableStatus {
        val tableStatus = TableStatus()
        tableStatus.id = (if (result.get("id") != null) {
            result.get("id") as Number
        } else {
            0
        })
        tableStatus.userId = (if (result.get("userId") != null) {
            // A non-null value of another type, such as a number, makes this cast throw, and the
            // public callers catch it and return null.
            result.get("userId") as String
        } else {
            ""
        })
        tableStatus.uid = (if (result.get("uid") != null) {
            // uid is converted with toString_number_nullable instead of being cast, so a numeric
            // uid is accepted here.
            result.get("uid").toString_number_nullable()
        } else {
            ""
        })
        tableStatus.regionUid = (if (result.get("regionUid") != null) {
            result.get("regionUid") as String
        } else {
            ""
        })
        tableStatus.tableUid = (if (result.get("tableUid") != null) {
            result.get("tableUid") as String
        } else {
            ""
        })
        tableStatus.peopleCount = (if (result.get("peopleCount") != null) {
            result.get("peopleCount") as Number
        } else {
            0
        })
        tableStatus.childrenCount = (if (result.get("childrenCount") != null) {
            result.get("childrenCount") as Number
        } else {
            0
        })
        tableStatus.status = (if (result.get("status") != null) {
            result.get("status") as Number
        } else {
            0
        })
        tableStatus.pendingOrderUid = (if (result.get("pendingOrderUid") != null) {
            result.get("pendingOrderUid") as String
        } else {
            ""
        })
        tableStatus.cashierUid = (if (result.get("cashierUid") != null) {
            result.get("cashierUid") as String
        } else {
            ""
        })
        tableStatus.guiders = result.get("guiders") as String?
        tableStatus.markNo = result.get("markNo") as String?
        tableStatus.updatedDateTime = result.get("updatedDateTime") as String?
        tableStatus.createdDateTime = result.get("createdDateTime") as String?
        tableStatus.customerUid = (if (result.get("customerUid") != null) {
            result.get("customerUid") as String
        } else {
            ""
        })
        tableStatus.remark = result.get("remark") as String?
        tableStatus.isPrepare = (if (result.get("isPrepare") != null) {
            result.get("isPrepare") as Number
        } else {
            0
        })
        // The Source* columns are read with a capital S, so the map key must match that spelling
        // exactly.
        tableStatus.sourceType = (if (result.get("SourceType") != null) {
            result.get("SourceType") as Number
        } else {
            0
        })
        tableStatus.sourceUid = (if (result.get("SourceUid") != null) {
            result.get("SourceUid") as String
        } else {
            ""
        })
        tableStatus.sourceNumber = result.get("SourceNumber") as String?
        tableStatus.deposit = (if (result.get("deposit") != null) {
            result.get("deposit") as Number
        } else {
            0
        })
        tableStatus.tempCustomerAddress = result.get("tempCustomerAddress") as String?
        tableStatus.depositUid = (if (result.get("depositUid") != null) {
            result.get("depositUid") as String
        } else {
            ""
        })
        tableStatus.rowVersion = (if (result.get("rowVersion") != null) {
            result.get("rowVersion") as Number
        } else {
            0
        })
        tableStatus.dishesStatus = (if (result.get("dishesStatus") != null) {
            result.get("dishesStatus") as Number
        } else {
            0
        })
        tableStatus.groupUid = (if (result.get("groupUid") != null) {
            result.get("groupUid") as String
        } else {
            ""
        })
        tableStatus.additionalInfo = result.get("additionalInfo") as String?
        tableStatus.totalAmount = (if (result.get("totalAmount") != null) {
            result.get("totalAmount") as Number
        } else {
            0
        })
        return tableStatus
    }

}
