/*
 * Reapplies the input's current focus property to its focus state.
 */
package uni.UNIBAA4358

internal class FocusRestoreAction(private val input: GenUniModulesFirstuiUvueComponentsFuiInputFuiInput): Function0<Unit> {
    override fun invoke() {
        input.setFocusOrBlur(input.focus)
    }
}
