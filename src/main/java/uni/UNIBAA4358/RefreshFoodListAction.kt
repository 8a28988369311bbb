/*
 * Logs a marker and calls getOrderItems(false) on the referenced page, logging any throwable
 * instead of letting it propagate.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

import kotlin.jvm.internal.Ref

internal class RefreshFoodListAction(private val _this: Ref.ObjectRef<GenPagesRestaurantFood>): Function0<Unit> {
    override fun invoke() {
        console.log("【food】刷新菜品列表")
        try {
            this._this.element.getOrderItems(false)
        }
         catch (e: Throwable) {
            console.log(e)
        }
    }
}
