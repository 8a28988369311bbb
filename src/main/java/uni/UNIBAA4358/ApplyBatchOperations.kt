/*
 * Walks a shared list of BatchDBOper entries in order and applies each one through uxSqlite as an
 * insert, update or delete. BatchTransactionStarter passes an instance as the body of a
 * transaction.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray

import kotlin.jvm.internal.Ref

import uts.sdk.modules.uxSqlite.ExecDeleteOptions
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.ExecUpdateOptions
import uts.sdk.modules.uxSqlite.del
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.update

internal class ApplyBatchOperations(private val service: ChyposSyncLogService1, private val batchDBOpers: Ref.ObjectRef<UTSArray<BatchDBOper>>): () -> Boolean {
    override fun invoke(): Boolean {
        var i = 0;
        // An entry whose operate is none of the three names is skipped. A null table, content or
        // where throws at its !! and stops the walk.
        while (i < batchDBOpers.element.length.toInt()) {
            val value1 = batchDBOpers.element[i];
            if (value1.operate == "insert") {
                insert(ExecInsertOptions(value1.table!!, value1.content!!, value1.content!!));
            } else if (value1.operate == "update") {
                update(ExecUpdateOptions(value1.table!!, value1.content!!, value1.where!!, null, null, value1.content!!));
            } else if (value1.operate == "delete") {
                del(ExecDeleteOptions(value1.table!!, value1.where!!));
            }
            i++;
        }
        return true;
    }
}
