/*
 * Pops back to the previous page, passing no navigation options.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.navigateBack

object NavigateBackAction : () -> Unit {
    override operator fun invoke() {
        navigateBack(null)
    }
}
