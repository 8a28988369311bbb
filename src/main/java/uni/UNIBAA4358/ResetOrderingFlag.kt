/*
 * Clears the ordering flag so SubmitOrderAction accepts another submission.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref

class ResetOrderingFlag(private val isOrdering: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        isOrdering.value = false
    }
}
