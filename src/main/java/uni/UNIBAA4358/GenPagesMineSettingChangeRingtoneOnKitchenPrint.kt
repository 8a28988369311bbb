/*
 * Wraps ctx as a Boolean callback that passes each value unchanged to
 * gen_changeRingtoneOnKitchenPrint_fn.
 */
package uni.UNIBAA4358

internal class GenPagesMineSettingChangeRingtoneOnKitchenPrint(
    val ctx: GenPagesMineSetting
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        ctx.gen_changeRingtoneOnKitchenPrint_fn(value)
    }
}
