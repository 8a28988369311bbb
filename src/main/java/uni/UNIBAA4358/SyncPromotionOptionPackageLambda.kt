/*
 * Deletes every promotionOptionPackage row, then syncs option packages through the api using the
 * master IP the shared ref holds at call time. Returns true unless a step throws.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.execSQL

internal class SyncPromotionOptionPackageLambda(
    private val api: ProductApi,
    private val masterIp: Ref.ObjectRef<String>
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        execSQL(ExecSQLOptions(sql = "delete from promotionOptionPackage"))
        this.api.syncPromotionOptionPackage(this.masterIp.element, 0)
        return true
    }
}
