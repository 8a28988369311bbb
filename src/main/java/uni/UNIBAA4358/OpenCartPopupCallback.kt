/*
 * Click callback that asks popupShow to open the popup named cartPopup.
 */
package uni.UNIBAA4358

class OpenCartPopupCallback(
    private val popupShow: (String) -> Unit
) : Function0<Unit> {
	override operator fun invoke() {
				this.popupShow("cartPopup");
			};
}
