/*
 * Applies a visibility event by storing trySetRefValue's result back into the holder around the
 * popup's Ref.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.trySetRefValue
import kotlin.jvm.internal.Ref

internal class CartPopupVisibleSetter(
  private val cartPopupVisible: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>,
) : (Boolean) -> Unit {
  override fun invoke(event: Boolean) {
    cartPopupVisible.element = trySetRefValue(cartPopupVisible.element, event)
  }
}
