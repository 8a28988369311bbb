/*
 * Opens the food page for one table. It passes the table's uid, status, pending order uid, table
 * status uid and name, plus the page's current area name.
 */
package uni.UNIBAA4358

import uni.UNIBAA4358.TableListInfo

class RenderTableToFoodPage: Function0<Unit> {
    private val `ctx`: GenPagesRestaurantTable;
    private val `table`: TableListInfo;
    constructor(ctx: GenPagesRestaurantTable, table: TableListInfo) { this.`ctx` = ctx; this.`table` = table }
    override fun invoke() {
        `ctx`.`toFoodPage`(`table`.uid, `table`.status, `table`.pendingOrderUid, `table`.tableStatusUid, `ctx`.restaurantArea.name, `table`.name)
    }
}
