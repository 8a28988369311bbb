/*
 * Result callback that behaves like SnapshotOptionsLogHandler: it logs the MyApiResult to the
 * console.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.yyPda.MyApiResult

object SnapshotOptionsLogHandler2 : (MyApiResult) -> Unit {
	override fun invoke(_res: MyApiResult) {
		console.log(_res)
		return
	}
}
