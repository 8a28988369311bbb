/*
 * Turns a spec name into a suffix: "L" gives "-L", and "" gives "".
 */
package uni.UNIBAA4358

internal object ConcatSpecFunction : (String) -> String {
    override fun invoke(specName: String): String {
        return if (specName != "") {
            "-" + specName
        } else {
            ""
        }
    }
}
