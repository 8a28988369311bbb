/*
 * Acts as a SQLite success callback that starts a fixed list of seventeen transactions, one per
 * data kind. Sixteen of them are built from lambda classes that all receive the same ProductApi
 * and masterIp reference, and one is written inline here. They are started in the listed order, so
 * adding or moving a data kind means editing this sequence.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.ExecTransactionOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.execSQL
import uts.sdk.modules.uxSqlite.transaction

open class ProductApiSyncTransactions (
    val api: ProductApi,
    val masterIp: Ref.ObjectRef<String>
) : (UxSqlSuccess) -> Unit {
    override fun invoke(res: UxSqlSuccess) {
        transaction(ExecTransactionOptions(SyncOwnerLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncUserLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncCategoryLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncProductLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncProductImageLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncRestaurantAreaLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncRestaurantTableLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncPromotionComboGroupLambda(api, masterIp)))
        // Inline step: it empties the promotionCombo table before asking the api to sync promotion
        // combos, then returns true.
        transaction(ExecTransactionOptions(object : () -> Boolean {
            override fun invoke(): Boolean {
                execSQL(ExecSQLOptions("delete from promotionCombo"))
                api.syncPromotionCombo(masterIp.element, 0)
                return true
            }
        }))
        transaction(ExecTransactionOptions(SyncPromotionOptionPackageLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncPromotionRuleLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncProductAttributePackageLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncProductAttributeLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncProductAttributeMappingLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncCySppGroupLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncCySppGroupGoodsLambda(api, masterIp)))
        transaction(ExecTransactionOptions(SyncTicketAddrLambda(api, masterIp)))
    }
}
