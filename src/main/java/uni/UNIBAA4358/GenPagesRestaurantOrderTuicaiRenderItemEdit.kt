/*
 * Tap handler for an item row's quantity column. Each call forwards the stored row index to
 * ctx.editNum and returns nothing.
 */
package uni.UNIBAA4358

import kotlin.jvm.functions.Function0

open class GenPagesRestaurantOrderTuicaiRenderItemEdit: Function0<Unit> {
    var ctx: GenPagesRestaurantOrderTuicai
    var index: Number
    constructor(ctx: GenPagesRestaurantOrderTuicai, index: Number) {
        this.ctx = ctx
        this.index = index
    }
    override fun invoke() {
        ctx.editNum(index)
    }
}
