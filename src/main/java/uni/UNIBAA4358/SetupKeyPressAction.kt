/*
 * Forwards the captured key's type and text to the press handler when clicked.
 */
package uni.UNIBAA4358

internal class SetupKeyPressAction(
    private val handlePress: (String, String) -> Unit,
    private val item: uni.UNIBAA4358.Key
) : Function0<Unit> {
    override fun invoke() {
        handlePress(item.type, item.text)
    }
}
