/*
 * Callback that stores an incoming Ref value into remarkVisible through trySetRefValue, replacing
 * the value held in the shared holder.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue
import kotlin.jvm.internal.Ref.ObjectRef

internal class RemarkVisibleUpdater(private val remarkVisible: ObjectRef<Ref<Boolean>>) : (Ref<Boolean>) -> Unit {
    override fun invoke(event: Ref<Boolean>) {
        remarkVisible.element = trySetRefValue(remarkVisible.element, event);
    }
}
