/*
 * Callable that goes back one page, passing no navigation options.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.navigateBack

object NavigateBackAction : () -> Unit {
    override fun invoke() {
        navigateBack(null)
    }
}
