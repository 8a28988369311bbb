/*
 * Deletes every cy_spp_group row, then runs the api's sync for it with the master IP the shared
 * ref holds at call time. Returns true only on normal completion.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.execSQL

internal class SyncCySppGroupLambda(
    private val api: ProductApi,
    private val masterIp: Ref.ObjectRef<String>
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        execSQL(ExecSQLOptions(sql = "delete from cy_spp_group"))
        this.api.sync_cy_spp_group(this.masterIp.element, 0)
        return true
    }
}
