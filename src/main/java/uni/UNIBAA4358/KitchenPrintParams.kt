/*
 * Builds request parameters from the page's pending order uid, a fixed type, checked item uids and
 * its area and table names.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class KitchenPrintParams(page: GenPagesRestaurantFood) : UTSJSONObject() {
    var sn: String? = page.tableStatus.pendingOrderUid
    var type: String = "reKitchenTicket" 
    /**
     * Checked uids joined by commas, so ["a", "b"] gives "a,b".
     */
    var orderItemUids: String = page.checkList.join(",")
    var tableInfo: String = "" + page.areaName + ' ' + page.tableName
}
