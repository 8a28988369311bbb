/*
 * Deletes every owner row, then syncs owners through the api using the ref's current master IP.
 * Returns true only if neither step throws.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.execSQL

internal class SyncOwnerLambda(
    private val api: ProductApi,
    private val masterIp: Ref.ObjectRef<String>
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        execSQL(ExecSQLOptions(sql = "delete from owner"))
        this.api.syncOwner(this.masterIp.element, 0)
        return true
    }
}
