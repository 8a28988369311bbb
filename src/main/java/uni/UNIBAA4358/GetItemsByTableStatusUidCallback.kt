/*
 * Query-success callback that does nothing with the result it receives.
 */
package uni.UNIBAA4358

import uts.sdk.modules.uxSqlite.UxSqlSuccess

internal object GetItemsByTableStatusUidCallback : (UxSqlSuccess) -> Unit {
	override fun invoke(res : UxSqlSuccess) {
		// 忽略查询结果
	}
}
