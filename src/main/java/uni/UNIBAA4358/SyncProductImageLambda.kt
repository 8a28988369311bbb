/*
 * Deletes every productImage row, then syncs product images through the api using the master IP
 * read from the ref when invoked. Returns true unless a step throws.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.execSQL

internal class SyncProductImageLambda(
    private val api: ProductApi,
    private val masterIp: Ref.ObjectRef<String>
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        execSQL(ExecSQLOptions(sql = "delete from productImage"))
        this.api.syncProductImage(this.masterIp.element, 0)
        return true
    }
}
