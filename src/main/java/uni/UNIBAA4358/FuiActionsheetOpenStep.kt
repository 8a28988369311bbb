/*
 * Sets show to true first, then starts the opening animation through _animation(true).
 */
package uni.UNIBAA4358

internal class FuiActionsheetOpenStep(private val ctx: GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet): Function0<Unit> {
    override fun invoke() {
        ctx.show = true
        ctx._animation(true)
    }
}
