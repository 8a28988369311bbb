/*
 * Clears the ordering flag so another submission can start; it is used as the request's finally
 * step.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref as VueRef

import kotlin.jvm.internal.Ref

class ResetOrderingFlag(
    private val isOrdering: Ref.ObjectRef<VueRef<Boolean>>
) : () -> Unit {
    override fun invoke() {
        isOrdering.element.value = false
    }
}
