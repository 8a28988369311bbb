/*
 * Looks up one product attribute by uid in the posDB SQLite database and copies that row's columns
 * onto a new ProductAttribute.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery

open class ProductAttributeService {
    
    open fun getByUid(uid: String): ProductAttribute? {
        try {
            // The database is opened again before each lookup, and the success callback ignores
            // its result.
            openDatabase(OpenDatabaseOptions("posDB", null, { res: UxSqlSuccess -> }))
            // uid is quoted and its single quotes doubled so it cannot alter the query
            val rawQueryRet : UTSArray<Map<String,Any>> = rawQuery(ExecRawQueryOptions("select * from productAttribute where uid='" + uid.replace("'", "''") + "'")) as UTSArray<Map<String,Any>>
            // Only the first matching row is mapped; an empty result falls through to return null.
            if (rawQueryRet.length > 0) {
                val raw = rawQueryRet[0];
                val productAttribute = ProductAttribute();
                // Each column is read through getValue, whose third argument is "" for text fields
                // and 0 for the numeric limitForSell and fixedPrice.
                productAttribute.uid = getValue(raw,"uid","")
                productAttribute.attributeGroup = getValue(raw,"attributeGroup","");
                productAttribute.attributeName = getValue(raw,"attributeName","");
                productAttribute.attributeValue = getValue(raw,"attributeValue","");
                productAttribute.packageUid = getValue(raw,"packageUid","");
                productAttribute.sortValue = getValue(raw,"sortValue","");
                productAttribute.limitForSell = getValue(raw,"limitForSell",0);
                productAttribute.fixedPrice = getValue(raw,"fixedPrice",0);
                productAttribute.attributeCode = getValue(raw,"attributeCode","");
                return productAttribute;
            }
        } catch (e : Throwable) {
            // Any failure, including the cast of the query result, is only logged, so callers get
            // null both for an unknown uid and for a failed query.
            console.log(e)
        }
        return null
    }

}
