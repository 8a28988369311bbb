/*
 * Creates and upgrades the app's local SQLite file through Android's SQLiteOpenHelper. The schema
 * is a fixed list of CREATE TABLE IF NOT EXISTS statements, which run in order when the file is
 * first created and again on any upgrade. Constructing the helper opens nothing. The file is
 * created or opened on the first request for a readable or writable database, and only then do
 * onCreate or onUpgrade run.
 */
package uts.sdk.modules.uxSqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 数据库帮助类：打开 openDatabase 算出的数据库文件（_database，如 posDB.db），首次打开时建表。
 * 表与列按项目代码读写的名称建立：uid 类为 TEXT，金额为 REAL，计数与标志为 INTEGER。
 */
class DBHelper(context: Context) : SQLiteOpenHelper(context, _database, null, DB_VERSION) {

    /**
     * SQLiteOpenHelper calls this inside a transaction when the file has no version yet. If one
     * statement throws, the whole batch rolls back and the version stays unset, so the next open
     * runs every statement again from the start.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // Order does not matter, because no statement refers to another table and the schema
        // declares no foreign keys. Each entry must be a single statement, as execSQL runs only
        // one.
        for (sql in SCHEMA) {
            db.execSQL(sql)
        }
    }

    /**
     * Called only when the stored version is below DB_VERSION, so it goes unused until that number
     * is raised. Re-running onCreate adds tables that are absent but leaves existing ones as they
     * are, so a column added to SCHEMA does not reach an existing file this way.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // 只有一个版本；CREATE TABLE IF NOT EXISTS 补上缺少的表
        onCreate(db)
    }

    companion object {
        /**
         * Stored in the file's user_version after creation. Raising it sends the next open through
         * onUpgrade. A value lower than the stored one makes opening fail through
         * SQLiteOpenHelper's default onDowngrade.
         */
        const val DB_VERSION = 1

        /**
         * Declared types set SQLite affinity only, so a TEXT column stores numbers written
         * unquoted, such as ids from generateId, as text. Only tablestatus, pendingOrder and
         * pendingOrderItem get an autoincrement id. In systemSetting, a plain INSERT of an
         * existing id fails. Every other table has no key, so inserting the same row twice keeps
         * both. SQLite matches column names without regard to case, so UserId and userId name the
         * same column. Split statements depend on each piece ending in a comma and a space, so the
         * joined string stays one column list.
         */
        val SCHEMA = arrayOf(
            "CREATE TABLE IF NOT EXISTS owner (account TEXT, password TEXT, isMaster INTEGER, version TEXT, type INTEGER, UserId TEXT, ParentUserId TEXT, IsChainStore INTEGER, IsUserGroupParent INTEGER, UseFreeTrialMode INTEGER)",
            "CREATE TABLE IF NOT EXISTS user (id TEXT, account TEXT, email TEXT, address TEXT, tel TEXT, company TEXT, industry TEXT, ip TEXT, vip INTEGER, createdDatetime TEXT, enable INTEGER, number TEXT, secondIndustry TEXT, name TEXT, phone TEXT)",
            "CREATE TABLE IF NOT EXISTS users (uId TEXT, address TEXT, lognumber TEXT, phone TEXT)",
            "CREATE TABLE IF NOT EXISTS category (uId TEXT, s_id TEXT, userId TEXT, parentId TEXT, categoryImagePath TEXT, name TEXT, enable INTEGER, categoryOrder INTEGER, createdDatetime TEXT, updatedDatetime TEXT, categoryType INTEGER, isRawMeterial INTEGER, mnemonicCode TEXT, update_time TEXT, sync_status TEXT, printer TEXT)",
            "CREATE TABLE IF NOT EXISTS product (uId TEXT, s_id TEXT, userId TEXT, name TEXT, nameZh TEXT, nameEs TEXT, nameEn TEXT, barcode TEXT, series TEXT, buyPrice REAL, sellPrice REAL, stock INTEGER, maxStock INTEGER, minStock INTEGER, pinyin TEXT, sellPrice2 REAL, customerPrice REAL, productionDate TEXT, shelfLife INTEGER, " +
                "attribute1 TEXT, attribute2 TEXT, attribute3 TEXT, attribute4 TEXT, attribute5 TEXT, attribute6 TEXT, attribute7 TEXT, attribute8 TEXT, attribute9 TEXT, attribute10 TEXT, isPoint INTEGER, isCustomerDiscount INTEGER, enable INTEGER, description TEXT, createdDatetime TEXT, updatedDatetime TEXT, isGift INTEGER, categoryUId TEXT, supplierUId TEXT, " +
                "isCaseProduct INTEGER, nostock INTEGER, FullBarcode TEXT, id TEXT, tax REAL, purchasePrice REAL, shortcut TEXT, ads TEXT, printer TEXT, kds TEXT, type INTEGER, promotion_date_cron TEXT)",
            "CREATE TABLE IF NOT EXISTS productImage (uId TEXT, userId TEXT, productName TEXT, barcode TEXT, isReview INTEGER, isCover INTEGER, path TEXT, createdDatetime TEXT, updatedDatetime TEXT, productUId TEXT, synced INTEGER)",
            "CREATE TABLE IF NOT EXISTS restaurantArea (uId TEXT, name TEXT, userId TEXT, areaType INTEGER, seatingFeeName TEXT, swapTableEnablePrinter INTEGER)",
            "CREATE TABLE IF NOT EXISTS restaurantTable (uId TEXT, restaurantAreaUId TEXT, number TEXT, name TEXT, enable INTEGER, createdDatetime TEXT, updatedDatetime TEXT, tableOrder INTEGER, tableType INTEGER, seatingQuantity INTEGER, seatingFee REAL, seatingMinFeeLimit REAL)",
            "CREATE TABLE IF NOT EXISTS promotionComboGroup (uId TEXT, userId TEXT, promotionRuleUId TEXT, comboName TEXT, comboPrice REAL, showInCategory INTEGER, defaultImagePath TEXT, thirdPartySkuCode TEXT, couponUsageNum INTEGER, comboCategoryUid TEXT, openCouponComboPrice INTEGER, couponComboPrice REAL, allowPosChangePrice INTEGER)",
            "CREATE TABLE IF NOT EXISTS promotionCombo (uId TEXT, userId TEXT, promotionRuleUId TEXT, productUId TEXT, productQuantity INTEGER, promotionComboGroupUId TEXT, promotionOptionPackageUid TEXT, additionMoney REAL, sortValue INTEGER, promotioncombo TEXT, maxOptionQuantity INTEGER, defaultSelectedQuantity INTEGER)",
            "CREATE TABLE IF NOT EXISTS promotionOptionPackage (uid TEXT, userId TEXT, optionQuantity INTEGER, packageName TEXT, packageOrder INTEGER)",
            "CREATE TABLE IF NOT EXISTS promotionRule (uId TEXT, userId TEXT, type INTEGER, enable INTEGER, name TEXT, startDatetime TEXT, endDatetime TEXT, promotionCouponUId TEXT, forCustomer INTEGER, enjoyCustomerDiscount INTEGER, maxDiscountableQuantity INTEGER, cronExpression TEXT, excludeDateTime TEXT, discountHighPriceProductFirst INTEGER, " +
                "shoppingCardRuleUserId TEXT, shoppingCardRuleUid TEXT, useType INTEGER, paymethods TEXT, sortValue INTEGER, modes TEXT, customerLimitTimes INTEGER, newCustomerLimitable INTEGER, usageLimitType INTEGER, usageLimitTimes INTEGER, id TEXT)",
            "CREATE TABLE IF NOT EXISTS productAttributePackage (uid TEXT, packageName TEXT, packageType INTEGER, enjoyDiscount INTEGER, userId TEXT, sortValue INTEGER, PackageDisplayName TEXT, Remark TEXT, maxTastes INTEGER)",
            "CREATE TABLE IF NOT EXISTS productAttribute (uid TEXT, attributeGroup TEXT, attributeName TEXT, attributeValue TEXT, packageUid TEXT, sortValue TEXT, limitForSell INTEGER, fixedPrice REAL, attributeCode TEXT)",
            "CREATE TABLE IF NOT EXISTS productAttributeMapping (productAttributeUid TEXT, productUid TEXT, userId TEXT, suggest INTEGER)",
            "CREATE TABLE IF NOT EXISTS cy_spp_group (id TEXT, spp_id TEXT, start_time TEXT, end_time TEXT, shop_cat_id TEXT, shop_cat_name TEXT, title TEXT, option_quantity INTEGER, disabled INTEGER, description TEXT, seller_id TEXT, create_time TEXT, amount REAL)",
            "CREATE TABLE IF NOT EXISTS cy_spp_group_goods (id TEXT, spp_group_id TEXT, goods_id TEXT, sku_id TEXT, start_time TEXT, end_time TEXT, title TEXT, disabled INTEGER, description TEXT, seller_id TEXT, create_time TEXT, amount REAL, option_quantity INTEGER, enable_option INTEGER, option_price REAL, package_price REAL)",
            "CREATE TABLE IF NOT EXISTS ticket_addr (status INTEGER, app_addr TEXT, web_addr TEXT, funds_addr TEXT)",
            "CREATE TABLE IF NOT EXISTS tablestatus (id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT, uid TEXT, regionUid TEXT, tableUid TEXT, peopleCount INTEGER, childrenCount INTEGER, status INTEGER, pendingOrderUid TEXT, cashierUid TEXT, guiders TEXT, markNo TEXT, updatedDateTime TEXT, createdDateTime TEXT, customerUid TEXT, remark TEXT, isPrepare INTEGER, " +
                "SourceType INTEGER, SourceUid TEXT, SourceNumber TEXT, deposit REAL, tempCustomerAddress TEXT, depositUid TEXT, rowVersion INTEGER, dishesStatus INTEGER, groupUid TEXT, additionalInfo TEXT, totalAmount REAL)",
            "CREATE TABLE IF NOT EXISTS pendingOrder (id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, userId TEXT, wipeZero REAL, discount REAL, promotionDiscount REAL, manualDiscount REAL, serviceFee REAL, totalProfit REAL, totalAmount REAL, unpaidAmount REAL, taxAmount REAL, originalTotalAmount REAL, receivedAmount REAL, peopleCount INTEGER, remark TEXT, guiders TEXT, " +
                "customerUid TEXT, cashierUid TEXT, tableUid TEXT, regionUid TEXT, orderTagUids TEXT, sourceType INTEGER, sourceUid TEXT, sourceNumber TEXT, state INTEGER, createdDateTime TEXT, updatedDateTime TEXT, lock INTEGER, tableStatusUid TEXT, quantity INTEGER, deposit REAL, tempCustomerAddress TEXT, rowVersion INTEGER, fullRowVersion INTEGER, " +
                "serviceFeeState INTEGER, oriServiceFee REAL, groupUid TEXT, serviceFeeInfos TEXT, ticketReferFrom TEXT, additionalInfo TEXT, customerRewardPoint REAL, orderNo INTEGER, isFreeDiscount INTEGER)",
            "CREATE TABLE IF NOT EXISTS pendingOrderItem (id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT, uid TEXT, pendingOrderUid TEXT, productUid TEXT, isNullCodeProduct INTEGER, buyPrice REAL, systemPrice REAL, sellPrice REAL, promotionalPrice REAL, customerPrice REAL, customerDiscount REAL, manualDiscount REAL, promotionDiscount REAL, " +
                "productAttributeSubtotal REAL, discountedProductAttributeSubtotal REAL, quantity INTEGER, sellPriceWithoutTax REAL, taxFee REAL, promotionComboGroupBatchNo TEXT, promotionComboGroupUid TEXT, promotionComboGroupQuantity INTEGER, promotionComboGroupName TEXT, promotionComboGroupSystemPrice REAL, promotionComboGroupSellPrice REAL, " +
                "promotionComboGroupRuleUid TEXT, productName TEXT, barcode TEXT, scanBarcode TEXT, totalProfit REAL, subTotal REAL, giveReason TEXT, orderBatchUid TEXT, orderBatch TEXT, productAttributes TEXT, guiders TEXT, discountDetails TEXT, dishesStatus INTEGER, kitchenStatus INTEGER, createdDateTime TEXT, remark TEXT, updatedDateTime TEXT, " +
                "additionalInfo TEXT, isWaitWeigh INTEGER, thirdCouponInfoUid TEXT)",
            "CREATE TABLE IF NOT EXISTS chypos_sync_log (id TEXT, platform TEXT, type TEXT, operate TEXT, body TEXT, machine_code TEXT, sync_status TEXT, sync_time TEXT, err_msg TEXT, create_time TEXT)",
            "CREATE TABLE IF NOT EXISTS systemSetting (id TEXT PRIMARY KEY, value TEXT, remark TEXT)",
            "CREATE TABLE IF NOT EXISTS gifting (gift_id TEXT, onlyOneProductOrderId TEXT, pendingOrderUid TEXT)",
            "CREATE TABLE IF NOT EXISTS giftingV2 (gift_id TEXT, onlyOneProductOrderId TEXT, tableStatusUid TEXT)",
            "CREATE TABLE IF NOT EXISTS test (id INTEGER, name TEXT)"
        )
    }
}
