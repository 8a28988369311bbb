/*
 * Wraps ctx as a no-argument callback that runs gen_doSaveSetting_fn on each call.
 */
package uni.UNIBAA4358

internal class GenPagesMineSettingDoSaveSetting(
    val ctx: GenPagesMineSetting
) : () -> Unit {
    override fun invoke() {
        ctx.gen_doSaveSetting_fn()
    }
}
