/*
 * Turns a spec name into a dash-prefixed suffix, or nothing when empty.
 */
package uni.UNIBAA4358

internal object ConcatSpec: Function1<String, String> {
    override fun invoke(specName: String): String {
        return if (specName != "") {
            "-${specName}"
        } else {
            ""
        }
    }
}
