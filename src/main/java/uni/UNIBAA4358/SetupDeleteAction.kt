/*
 * Passes a delete press, with empty text, to the handler.
 */
package uni.UNIBAA4358

internal class SetupDeleteAction(
    private val handlePress: (String, String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        handlePress("delete", "")
    }
}
