package uni.UNIBAA4358

import io.dcloud.uts.setTimeout

/**
 * Returns at once; the visibility check runs only when the 50 ms timer fires.
 */
internal class FuiActionsheetHideDelay(private val ctx: GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet): Function0<Unit> {
    override fun invoke() {
        // Close after a short delay unless the sheet became visible again
        setTimeout(FuiActionsheetCloseAfterHide(ctx), 50)
    }
}
