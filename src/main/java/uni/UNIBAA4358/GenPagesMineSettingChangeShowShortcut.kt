/*
 * Wraps ctx as a Boolean callback that passes each value to gen_changeShowShortcut_fn.
 */
package uni.UNIBAA4358

internal class GenPagesMineSettingChangeShowShortcut(
    val ctx: GenPagesMineSetting
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        ctx.gen_changeShowShortcut_fn(value)
    }
}
