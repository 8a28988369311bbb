/*
 * Wraps ctx as a no-argument callback that runs gen_getAllSystemSetting_fn on each call.
 */
package uni.UNIBAA4358

internal class GenPagesMineSettingGetAllSystemSetting(
    val ctx: GenPagesMineSetting
) : () -> Unit {
    override fun invoke() {
        ctx.gen_getAllSystemSetting_fn()
    }
}
