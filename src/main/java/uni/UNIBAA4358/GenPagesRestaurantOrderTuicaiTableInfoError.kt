/*
 * Failure callback for the table-info request; it logs the received value as an error.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal class GenPagesRestaurantOrderTuicaiTableInfoError: Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        console.error(o)
    }
}
