/*
 * Wraps the split in a promise. invoke hands a SplitPendingOrderAction, built from the three
 * stored constructor values, to UTSPromise as its executor. The promise therefore settles with
 * that action's Result.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class SplitPendingOrderPromise(uniqueAccessArgument1: String, uniqueAccessArgument2: PendingOrderApi, uniqueAccessArgument3: UTSArray<PendingOrderItem>) {
	open suspend fun invoke(): UTSPromise<Result<String>> {
		return UTSPromise(SplitPendingOrderAction(this.tableStatusUid, this.api, this.splitPendingOrderItemList))
	}
	private val tableStatusUid: String
	private val api: PendingOrderApi
	private val splitPendingOrderItemList: UTSArray<PendingOrderItem>
	init {
		this.tableStatusUid = uniqueAccessArgument1
		this.api = uniqueAccessArgument2
		this.splitPendingOrderItemList = uniqueAccessArgument3
	}
}
