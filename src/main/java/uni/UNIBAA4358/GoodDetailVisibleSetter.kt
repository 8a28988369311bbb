/*
 * Writes a new boolean into the shared goodDetailModalVisible ref; the result of trySetRefValue
 * replaces the held element, so later readers of the holder see it.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.trySetRefValue
import kotlin.jvm.internal.Ref

class GoodDetailVisibleSetter(
    private val goodDetailModalVisible: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>
) : Function1<Boolean, Unit> {
	override operator fun invoke(event: Boolean) {
				this.goodDetailModalVisible.element = trySetRefValue(this.goodDetailModalVisible.element, event);
			};
}
