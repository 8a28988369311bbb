/*
 * Wraps the page's gen_cancelTable_fn as a no-argument callback tied to one fixed page instance.
 */
package uni.UNIBAA4358

import kotlin.jvm.functions.Function0

internal class GenPagesRestaurantOrderTuicaiCancelTable(
    private val target: GenPagesRestaurantOrderTuicai
) : Function0<Unit> {
    override operator fun invoke() {
        target.gen_cancelTable_fn()
    }
}
