package uni.UNIBAA4358

/**
 * Passes the menu settings page path to ctx.handleJudge when invoked.
 */
class SettingMenuClick(private val ctx: GenPagesMineSetting):Function0<Unit> {
    override fun invoke() {
        (ctx.handleJudge)("/pages/mine/setting_menu");
        
    }
}
