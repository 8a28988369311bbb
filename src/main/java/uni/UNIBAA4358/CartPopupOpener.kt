/*
 * Callback that asks the supplied popup function to show the popup named cartPopup.
 */
package uni.UNIBAA4358

class CartPopupOpener(private val popupShow: (popupName: String) -> Unit) : () -> Unit {
    override fun invoke() {
        popupShow("cartPopup")
    }
}
