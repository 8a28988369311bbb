package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.execSQL

internal object ForceSyncHostSuccessHandler : (UxSqlSuccess) -> Unit {
        override fun invoke(res: UxSqlSuccess) {
            // Mark all sync log entries for resync and clear local order state before pushing to the host
            execSQL(
                ExecSQLOptions("update chypos_sync_log set sync_status='SYNC'")
            )
            execSQL(
                ExecSQLOptions("delete from tablestatus"),
            )
            execSQL(
                ExecSQLOptions("delete from pendingOrder"),
            )
            execSQL(
                ExecSQLOptions("delete from pendingOrderItem"),
            )
            chyposSyncLogService1.syncToHost()
            hideLoading()
        }
    }
