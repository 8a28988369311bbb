/*
 * Holds one table status record as mutable fields, with numbers starting at zero and strings at
 * null. toJSON turns the record into a UTSJSONObject.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * Declared open so that subclasses can extend it and override toJSON.
 */
open class TableStatus {
    var id: Number = 0
    var userId: String? = null
    var uid: String? = null
    var regionUid: String? = null
    var tableUid: String? = null
    var peopleCount: Number = 0
    var childrenCount: Number = 0
    var status: Number = 0
    var pendingOrderUid: String? = null
    var cashierUid: String? = null
    var guiders: String? = null
    var markNo: String? = null
    var updatedDateTime: String? = null
    var createdDateTime: String? = null
    var customerUid: String? = null
    var remark: String? = null
    var isPrepare: Number = 0
    var sourceType: Number = 0
    var sourceUid: String? = null
    var sourceNumber: String? = null
    /**
     * deposit and totalAmount start as 0.0 while the other numbers start as the integer 0; all of
     * them are declared as Number.
     */
    var deposit: Number = 0.0
    var tempCustomerAddress: String? = null
    var depositUid: String? = null
    var rowVersion: Number = 0
    var dishesStatus: Number = 0
    var groupUid: String? = null
    var additionalInfo: String? = null
    var totalAmount: Number = 0.0
    /**
     * Builds the object with _uO from name-to-value pairs whose keys match the property names
     * exactly, covering all 28 properties. Fields that are null are passed in as null.
     */
    open fun toJSON(): UTSJSONObject {
        return _uO("id" to this.id, "userId" to this.userId, "uid" to this.uid, "regionUid" to this.regionUid, "tableUid" to this.tableUid, "peopleCount" to this.peopleCount, "childrenCount" to this.childrenCount, "status" to this.status, "pendingOrderUid" to this.pendingOrderUid, "cashierUid" to this.cashierUid, "guiders" to this.guiders, "markNo" to this.markNo, "updatedDateTime" to this.updatedDateTime, "createdDateTime" to this.createdDateTime, "customerUid" to this.customerUid, "remark" to this.remark, "isPrepare" to this.isPrepare, "sourceType" to this.sourceType, "sourceUid" to this.sourceUid, "sourceNumber" to this.sourceNumber, "deposit" to this.deposit, "tempCustomerAddress" to this.tempCustomerAddress, "depositUid" to this.depositUid, "rowVersion" to this.rowVersion, "dishesStatus" to this.dishesStatus, "groupUid" to this.groupUid, "additionalInfo" to this.additionalInfo, "totalAmount" to this.totalAmount)
    }
}
