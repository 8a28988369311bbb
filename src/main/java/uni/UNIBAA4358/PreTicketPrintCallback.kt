/*
 * Callback that takes a UxSqlSuccess and ignores it.
 */
package uni.UNIBAA4358

import uts.sdk.modules.uxSqlite.UxSqlSuccess

internal val PreTicketPrintCallback: (UxSqlSuccess) -> Unit = { res: UxSqlSuccess ->
}
