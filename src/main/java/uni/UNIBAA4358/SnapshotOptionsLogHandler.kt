/*
 * Result callback that logs the yyPda MyApiResult to the console and returns.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import uts.sdk.modules.yyPda.MyApiResult

object SnapshotOptionsLogHandler : (MyApiResult) -> Unit {
	override fun invoke(_res: MyApiResult) {
		console.log(_res)
		return
	}
}
