/*
 * Casts the stored receiver to the action sheet component on each call and forwards the Boolean to
 * gen__animation_fn.
 */
package uni.UNIBAA4358

internal class FuiActionsheetAnimationRef(private val receiver: Any): Function1<Boolean, Unit> {
    override fun invoke(open: Boolean) {
        return (receiver as GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet).`gen__animation_fn`(open)
    }
}
