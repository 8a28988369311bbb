package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Closes the remark sheet. The remark stays, and goes with the product when it is added.
 */
internal class ConfirmRemarkAction(private val remarkVisible: ObjectRef<Ref<Boolean>>) : () -> Unit {
    override fun invoke() {
        remarkVisible.element.value = false
    }
}
