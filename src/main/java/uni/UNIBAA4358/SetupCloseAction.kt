/*
 * Passes a close press, with empty text, to the handler.
 */
package uni.UNIBAA4358

internal class SetupCloseAction(
    private val handlePress: (String, String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        handlePress("close", "")
    }
}
