/*
 * Holds one pending order as a flat set of mutable properties and turns it into a JSON object
 * through toJSON, which copies each property under a key spelled like the property. Nothing is
 * computed or checked here: values stay at their zero or null defaults until callers assign them.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class PendingOrder
{
    // Counter-like fields such as id, peopleCount, state and lock start as the integer 0, while
    // amount fields start as 0.0; both are typed Number, so a reader should not assume which boxed
    // kind an instance holds.
    open var id: Number = 0
    open var uid: String? = null
    open var userId: String? = null
    open var wipeZero: Number = 0.0
    open var discount: Number = 0.0
    open var promotionDiscount: Number = 0.0
    open var manualDiscount: Number = 0.0
    open var serviceFee: Number = 0.0
    open var totalProfit: Number = 0.0
    open var totalAmount: Number = 0.0
    open var unpaidAmount: Number = 0.0
    open var taxAmount: Number = 0.0
    open var originalTotalAmount: Number = 0.0
    open var receivedAmount: Number = 0.0
    open var peopleCount: Number = 0
    open var remark: String? = null
    // Unlike the single-string uid references around it, guiders holds a list of strings, and it
    // stays null rather than empty until assigned.
    open var guiders: UTSArray<String>? = null
    open var customerUid: String? = null
    open var cashierUid: String? = null
    open var tableUid: String? = null
    open var regionUid: String? = null
    // orderTagUids is a list of numbers even though the other uid fields are strings, so its JSON
    // value is a numeric array.
    open var orderTagUids: UTSArray<Number>? = null
    open var sourceType: Number = 0
    open var sourceUid: String? = null
    open var sourceNumber: String? = null
    open var state: Number = 0
    open var createdDateTime: String? = null
    open var updatedDateTime: String? = null
    open var lock: Number = 0
    open var tableStatusUid: String? = null
    open var quantity: Number = 0.0
    open var deposit: Number = 0.0
    open var tempCustomerAddress: String? = null
    open var rowVersion: Number = 0
    open var fullRowVersion: Number = 0
    open var serviceFeeState: Number = 0
    open var oriServiceFee: Number = 0.0
    open var groupUid: String? = null
    // Being untyped, this value goes into toJSON's result as whatever object is stored, without
    // conversion.
    open var serviceFeeInfos: Any? = null
    open var ticketReferFrom: String? = null
    open var additionalInfo: String? = null
    open var customerRewardPoint: Number = 0.0
    open var orderNo: Number = 0
    open var isFreeDiscount: Number = 0

    // The key strings are literals, so renaming a property keeps its old key until the matching
    // pair is edited, and a new property is left out of the JSON until a pair is added. Values are
    // read through this, so a subclass overriding a property changes what is written.
    open fun toJSON(): UTSJSONObject {
        return _uO(
            "id" to this.id,
            "uid" to this.uid,
            "userId" to this.userId,
            "wipeZero" to this.wipeZero,
            "discount" to this.discount,
            "promotionDiscount" to this.promotionDiscount,
            "manualDiscount" to this.manualDiscount,
            "serviceFee" to this.serviceFee,
            "totalProfit" to this.totalProfit,
            "totalAmount" to this.totalAmount,
            "unpaidAmount" to this.unpaidAmount,
            "taxAmount" to this.taxAmount,
            "originalTotalAmount" to this.originalTotalAmount,
            "receivedAmount" to this.receivedAmount,
            "peopleCount" to this.peopleCount,
            "remark" to this.remark,
            "guiders" to this.guiders,
            "customerUid" to this.customerUid,
            "cashierUid" to this.cashierUid,
            "tableUid" to this.tableUid,
            "regionUid" to this.regionUid,
            "orderTagUids" to this.orderTagUids,
            "sourceType" to this.sourceType,
            "sourceUid" to this.sourceUid,
            "sourceNumber" to this.sourceNumber,
            "state" to this.state,
            "createdDateTime" to this.createdDateTime,
            "updatedDateTime" to this.updatedDateTime,
            "lock" to this.lock,
            "tableStatusUid" to this.tableStatusUid,
            "quantity" to this.quantity,
            "deposit" to this.deposit,
            "tempCustomerAddress" to this.tempCustomerAddress,
            "rowVersion" to this.rowVersion,
            "fullRowVersion" to this.fullRowVersion,
            "serviceFeeState" to this.serviceFeeState,
            "oriServiceFee" to this.oriServiceFee,
            "groupUid" to this.groupUid,
            "serviceFeeInfos" to this.serviceFeeInfos,
            "ticketReferFrom" to this.ticketReferFrom,
            "additionalInfo" to this.additionalInfo,
            "customerRewardPoint" to this.customerRewardPoint,
            "orderNo" to this.orderNo,
            "isFreeDiscount" to this.isFreeDiscount
        )
    }
}
