/*
 * Error callback for the cancel-table request; it only logs the value it receives.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal class GenPagesRestaurantOrderTuicaiCancelTableError: Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        console.log(o)
    }
}
