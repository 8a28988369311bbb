/*
 * SQLite success callback that ignores its result and opens a transaction in which
 * PendingOrderTransaction runs over the shared operation list.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray

import kotlin.jvm.internal.Ref

import uts.sdk.modules.uxSqlite.ExecTransactionOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.transaction

internal class PendingOrderTransactionHandler(private val service: ChyposSyncLogService, private val batchDBOpers: Ref.ObjectRef<UTSArray<BatchDBOper>>): (UxSqlSuccess) -> Unit {
    override fun invoke(res: UxSqlSuccess) {
        transaction(ExecTransactionOptions(operations = PendingOrderTransaction(service = service, batchDBOpers = batchDBOpers)))
    }
}
