/*
 * Captures a theme string at construction and, when invoked, writes it to the component's
 * themeStyl field.
 */
package uni.UNIBAA4358

internal class FuiActionsheetThemeSetter(private val ctx: GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet, private val kVal: String): Function0<Unit> {
    override fun invoke() {
        ctx.themeStyl = kVal
    }
}
