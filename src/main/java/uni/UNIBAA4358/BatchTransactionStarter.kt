/*
 * Success callback that ignores its result and starts a uxSqlite transaction whose body is
 * ApplyBatchOperations over the same shared batch list.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray

import kotlin.jvm.internal.Ref

import uts.sdk.modules.uxSqlite.ExecTransactionOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.transaction

internal class BatchTransactionStarter(private val service: ChyposSyncLogService1, private val batchDBOpers: Ref.ObjectRef<UTSArray<BatchDBOper>>): (UxSqlSuccess) -> Unit {
    override fun invoke(res: UxSqlSuccess) {
        transaction(ExecTransactionOptions(ApplyBatchOperations(service, batchDBOpers)));
    }
}
