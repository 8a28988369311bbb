/*
 * Leaves the current page with default navigateBack options after ordering.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.navigateBack

object OrderSuccessNavigateBack : () -> Unit {
    override fun invoke() {
            navigateBack(null)
    }
}
