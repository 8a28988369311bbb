package uni.UNIBAA4358

/**
 * Passes the search settings page path to ctx.handleJudge when invoked.
 */
class SettingSearchClick(private val ctx: GenPagesMineSetting):Function0<Unit> {
    override fun invoke() {
        (ctx.handleJudge)("/pages/mine/setting_search");
        
    }
}
