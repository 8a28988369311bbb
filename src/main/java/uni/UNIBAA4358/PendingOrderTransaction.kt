/*
 * Runs a queued list of database operations as the body of an SQLite transaction and returns true
 * once every entry has been visited. Each BatchDBOper is sent by its operate string to insert,
 * update or delete.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo

import kotlin.jvm.internal.Ref

import uts.sdk.modules.uxSqlite.ExecDeleteOptions
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.ExecUpdateOptions
import uts.sdk.modules.uxSqlite.del
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.update

internal class PendingOrderTransaction(private val service: ChyposSyncLogService, private val batchDBOpers: Ref.ObjectRef<UTSArray<BatchDBOper>>): () -> Boolean {
    override fun invoke(): Boolean {
        // 待处理数据 sql 逐条处理
        var index = 0;
        while(index< batchDBOpers.element.length) {
            var op = batchDBOpers.element[index] as BatchDBOper
            // Operate values other than insert, update and delete are skipped silently. Table,
            // content and where are force-unwrapped, so an entry missing one of them throws.
            if (op.operate == "insert") {
                insert(ExecInsertOptions(table = op.table!!, data = op.content!!, bind = op.content!!))
            } else if (op.operate == "update") {
                update(ExecUpdateOptions(table = op.table!!, data = op.content!!, bind = op.content!!, where = op.where!!))
            } else if (op.operate == "delete") {
                del(ExecDeleteOptions(table = op.table!!, whereSql = op.where!!))
            }
            index += 1
        }
        return true;
    }
}
