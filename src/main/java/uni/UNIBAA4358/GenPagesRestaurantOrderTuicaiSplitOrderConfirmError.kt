/*
 * Error callback for the split-order confirmation request; it only logs the value it receives.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal class GenPagesRestaurantOrderTuicaiSplitOrderConfirmError: Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        console.log(o)
    }
}
