/*
 * Resets the shared ordering flag so OrderingAction accepts new submissions.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref

class ClearOrderingFlag (
    private val isOrdering: Ref<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        isOrdering.value = false
    }
}
