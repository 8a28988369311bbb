/*
 * Callback taking a UxSqlSuccess result and doing nothing with it.
 */
package uni.UNIBAA4358

import uts.sdk.modules.uxSqlite.UxSqlSuccess

internal val PromotionComboGroupListCallback: (UxSqlSuccess) -> Unit = { res: UxSqlSuccess ->
}
