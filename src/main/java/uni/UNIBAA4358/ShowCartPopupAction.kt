/*
 * Opens the cart popup; the index argument is ignored, so any call sets visibility to true.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref as VueRef

import kotlin.jvm.internal.Ref

class ShowCartPopupAction(private val cartPopupVisible: Ref.ObjectRef<VueRef<Boolean>>) : (String) -> Unit {
    override fun invoke(index: String) {
        cartPopupVisible.element.value = true
    }
}
