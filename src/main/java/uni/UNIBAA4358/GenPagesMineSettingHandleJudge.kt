/*
 * Wraps ctx as a String callback that passes each value unchanged to gen_handleJudge_fn.
 */
package uni.UNIBAA4358

internal class GenPagesMineSettingHandleJudge(
    val ctx: GenPagesMineSetting
) : (String) -> Unit {
    override fun invoke(ret: String) {
        ctx.gen_handleJudge_fn(ret)
    }
}
