/*
 * Callback that returns whatever mine.gen_getLang_fn yields, passing it through unchanged as Any?.
 */
package uni.UNIBAA4358

internal class GetLangAction(private val mine: GenPagesMineMine) : () -> Any? {
    override fun invoke(): Any? {
        return mine.gen_getLang_fn()
    }
}
