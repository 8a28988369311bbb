/*
 * Opens the cart popup for any id by setting its visibility ref.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref

class ShowCartPopupHandler(private val cartPopupVisible: Ref<Boolean>) : (/* id = */ String) -> Unit {
    override fun invoke(id: String) {
        cartPopupVisible.value = true
    }
}
