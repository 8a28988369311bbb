/*
 * Returns the visible prop anew on each call, not a stored copy.
 */
package uni.UNIBAA4358

internal class SetupVisibleGetter(
    private val props: GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboard
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return props.visible
    }
}
