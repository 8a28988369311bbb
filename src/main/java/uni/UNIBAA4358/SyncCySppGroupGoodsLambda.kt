/*
 * Deletes every cy_spp_group_goods row, then calls the api's sync for that table with the master
 * IP read from the shared ref when invoked. Returns true unless a step throws.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.execSQL

internal class SyncCySppGroupGoodsLambda(
    private val api: ProductApi,
    private val masterIp: Ref.ObjectRef<String>
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        execSQL(ExecSQLOptions(sql = "delete from cy_spp_group_goods"))
        this.api.sync_cy_spp_group_goods(this.masterIp.element, 0)
        return true
    }
}
