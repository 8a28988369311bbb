/*
 * Wraps ctx as a (Boolean) -> Unit callback that passes each value unchanged to
 * gen_changeKitchenPrintOnPendingOrder_fn.
 */
package uni.UNIBAA4358

internal class GenPagesMineSettingChangeKitchenPrintOnPendingOrder(
    val ctx: GenPagesMineSetting
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        ctx.gen_changeKitchenPrintOnPendingOrder_fn(value)
    }
}
