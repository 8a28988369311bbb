/*
 * Result callback that only hides the loading indicator, ignoring whether the result succeeded.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading

internal object SyncDataResultHandler : (Result<Product>) -> Unit {
        override fun invoke(res: Result<Product>) {
            hideLoading()
        }
    }
