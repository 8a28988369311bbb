/*
 * Applies a fixed focus flag to the input when invoked.
 */
package uni.UNIBAA4358

internal class FocusChangeAction(private val input: GenUniModulesFirstuiUvueComponentsFuiInputFuiInput, private val kVal: Boolean): Function0<Unit> {
    override fun invoke() {
        input.setFocusOrBlur(kVal)
    }
}
