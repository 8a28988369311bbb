/*
 * Supplies a default locale by reading fuiLang.locale on each call, not once at load.
 */
package uni.UNIBAA4358

internal object FuiActionsheetLocaleDefault: Function0<String> {
    override fun invoke(): String {
        return fuiLang.locale
    }
}
