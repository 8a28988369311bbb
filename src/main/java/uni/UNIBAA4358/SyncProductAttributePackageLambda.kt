/*
 * Deletes every productAttributePackage row, then syncs attribute packages through the api using
 * the master IP the shared ref holds at call time. Returns true unless a step throws.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.execSQL

internal class SyncProductAttributePackageLambda(
    private val api: ProductApi,
    private val masterIp: Ref.ObjectRef<String>
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        execSQL(ExecSQLOptions(sql = "delete from productAttributePackage"))
        this.api.syncProductAttributePackage(this.masterIp.element, 0)
        return true
    }
}
