package uni.UNIBAA4358

import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.ExecTransactionOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.execSQL
import uts.sdk.modules.uxSqlite.transaction

/**
 * Every step gets the same Ref, so each sees its current element rather than a value fixed at
 * construction.
 */
open class ProductApiSyncTransactions (
    val api: ProductApi,
    val masterIp: Ref.ObjectRef<String>
) : (UxSqlSuccess) -> Unit {
    override fun invoke(res: UxSqlSuccess) {
        // Steps start in this fixed order, each through its own transaction call.
        transaction(ExecTransactionOptions(ProductApiSyncTransaction1(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction2(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction3(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction4(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction5(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction6(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction7(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction8(api, masterIp)))
        transaction(ExecTransactionOptions(object : () -> Boolean {
            override fun invoke(): Boolean {
                // promotionCombo is cleared before syncPromotionCombo runs, inside the same
                // transaction.
                execSQL(ExecSQLOptions("delete from promotionCombo"))
                api.syncPromotionCombo(masterIp.element, 0)
                return true
            }
        }))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction10(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction11(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction12(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction13(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction14(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction15(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction16(api, masterIp)))
        transaction(ExecTransactionOptions(ProductApiSyncTransaction17(api, masterIp)))
    }
}
