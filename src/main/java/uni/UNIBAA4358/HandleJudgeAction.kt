/*
 * Single-argument callback that passes the judge string straight to mine.gen_handleJudge_fn.
 */
package uni.UNIBAA4358

internal class HandleJudgeAction(private val mine: GenPagesMineMine) : (String) -> Unit {
    override fun invoke(judge: String) {
        mine.gen_handleJudge_fn(judge)
    }
}
