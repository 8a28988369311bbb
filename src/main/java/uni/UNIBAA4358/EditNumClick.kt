/*
 * Click handler that calls editNum on the split page with the index stored when the handler was
 * made.
 */
package uni.UNIBAA4358

import kotlin.jvm.functions.Function0

internal class EditNumClick : Function0<Unit> {
    internal var split: GenPagesRestaurantOrderSplit
    internal var index: Number
    constructor(split: GenPagesRestaurantOrderSplit, index: Number) : super() {
        this.split = split
        this.index = index
    }
    override fun invoke() {
        this.split.editNum(this.index)
    }
}
