/*
 * Update handler for a Boolean ref kept in a shared ObjectRef: each event replaces the held
 * element with what trySetRefValue returns for the current ref and the incoming value.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.trySetRefValue
import kotlin.jvm.internal.Ref

class GoodDetailVisibleUpdater(
    private val goodDetailModalVisible: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>,
) : (`$event`: io.dcloud.uniapp.vue.Ref<Boolean>) -> Unit {
    override fun invoke(`$event`: io.dcloud.uniapp.vue.Ref<Boolean>) {
        goodDetailModalVisible.element = trySetRefValue(goodDetailModalVisible.element, `$event`);
    }
}
