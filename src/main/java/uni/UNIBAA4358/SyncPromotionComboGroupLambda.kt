/*
 * Deletes every promotionComboGroup row, then syncs combo groups through the api using the master
 * IP the shared ref holds at call time. Returns true unless a step throws.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.execSQL

internal class SyncPromotionComboGroupLambda(
    private val api: ProductApi,
    private val masterIp: Ref.ObjectRef<String>
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        execSQL(ExecSQLOptions(sql = "delete from promotionComboGroup"))
        this.api.syncPromotionComboGroup(this.masterIp.element, 0)
        return true
    }
}
