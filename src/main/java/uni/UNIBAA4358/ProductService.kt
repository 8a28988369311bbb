/*
 * Reads products from the local posDB SQLite database and turns the rows into flat Product objects
 * or into menu trees. A menu tree is made of categories, products, combo groups, option packages
 * and attribute packages. Each public method calls openDatabase first and then runs raw SQL; the
 * private getMenuProductAttributePackageList and toObj are shared by them. save is different: it
 * does its update inside the open callback's transaction and then re-reads the row through
 * getByUid. Every public method catches any Throwable and logs it. The list methods then return
 * null, so callers must tell null (failure) from an empty array (no matching rows).
 */
package uni.UNIBAA4358

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.parseFloat
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.ExecTransactionOptions
import uts.sdk.modules.uxSqlite.ExecUpdateOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery
import uts.sdk.modules.uxSqlite.transaction
import uts.sdk.modules.uxSqlite.update

class ProductService {

	/**
	 * Builds the Product through toObj and then re-reads uid and sellPrice with direct casts, so a
	 * null or differently typed value in those columns throws; the catch logs it with the uid and
	 * the method returns null, the same result as when no row is found.
	 */
	fun getByUid(uid: String) : Product? {
		try {
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){ }))
			// single quotes are doubled so the uid stays inside the SQL literal
			val rs = rawQuery(ExecRawQueryOptions(sql = "select * from product where uId='" + uid.replace("'", "''") + "'"))
			// Only the first row is used; any further rows with the same uId are ignored.
			if (rs.length > 0) {
				val row = rs[0]
				val retObj = this.toObj(row)
				retObj.uid = row["uId"] as String
				retObj.sellPrice = row["sellPrice"] as Number
				retObj.barcode = getValue(row, "barcode", "") as String
				retObj.name = getValue(row, "name", "") as String
				retObj.attribute6 = getValue(row, "attribute6", "") as String
				return retObj
			}
		} catch (e: Throwable) {
			console.error("【产品】【getByUid】【" + uid + "】", e)
		}
		return null
	}

	/**
	 * Writes the fields of params onto the product row whose uId matches and adds a sync log entry
	 * in the same transaction callback, then returns the row as re-read. It returns null if the
	 * transaction result was false, if isSuccess was still false when checked, or on any
	 * exception.
	 */
	fun save(uid: String, params: UTSJSONObject) : Product? {
		try {
			var isSuccess = false
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){
				// isSuccess takes the value that transaction returns, cast to Boolean; the
				// lambda's own result is whatever chyposSyncLogService.add returns.
				isSuccess = transaction(ExecTransactionOptions(fun(): Boolean {
					// single quotes are doubled so the uid stays inside the SQL literal
					update(ExecUpdateOptions("product", params, "uId='" + uid.replace("'", "''") + "'", selectionArgs = params))
					// The stringify/parse round trip makes a separate object, so adding the uid
					// key below does not change the params object that update receives.
					val producJson = JSON.parseObject(JSON.stringify(params))!!
					producJson["uid"] = uid
					return chyposSyncLogService.add(JSON.stringify(producJson), 2, 2, 5)
				})) as Boolean
			}))
			if (isSuccess) {
				return this.getByUid(uid)
			}
		} catch (e: Throwable) {
			console.log(e)
		}
		return null
	}

	/**
	 * The inner join keeps only products whose categoryUId matches a category named exactly
	 * BUFFET. Products without such a category are left out, and no match yields an empty array,
	 * not null.
	 */
	fun getBuffetProducts() : UTSArray<Product>? {
		var retProds = UTSArray<Product>()
		try {
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){ }))
			val rs = rawQuery(ExecRawQueryOptions(sql = "select p.* from product p,category c where p.categoryUId=c.uId and c.name='BUFFET'"))
			if (rs.length > 0) {
				var i: Number = 0
				while (i < rs.length) {
					retProds.push(this.toObj(rs[i]))
					i++
				}
			}
		} catch (e: Throwable) {
			console.log(e)
			return null
		}
		return retProds
	}

	/**
	 * Collects the products that belong to the SPP groups referenced by one pending order and
	 * groups them by category. A pendingOrderItem whose productUid equals a group's spp_id selects
	 * that group, and each group goods row reaches a product through sku_id = s_id.
	 */
	fun getBuffetCategoryProducts(pendingOrderUid: String): UTSArray<MenuCategory>?{
		
		var ret = UTSArray<MenuCategory>();
		try{
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){ }))
			// single quotes are doubled so the uid stays inside the SQL literal
			val rs = rawQuery(ExecRawQueryOptions(sql = "SELECT DISTINCT p.*, c.name cName, c.uId cUId,pi.path imagePath,sgg.package_price package_price FROM cy_spp_group_goods sgg left JOIN cy_spp_group sg ON sg.id = sgg.spp_group_id left join product p on p.s_id=sgg.sku_id LEFT JOIN category c ON c.uId = p.categoryUId LEFT JOIN productImage pi ON pi.productUId = p.uId WHERE EXISTS (SELECT 1 FROM pendingOrderItem poi WHERE poi.productUid = sg.spp_id AND poi.pendingOrderUid = '" + pendingOrderUid.replace("'", "''") + "' AND poi.barcode LIKE 'SPP_%') and p.uId is not null"))
			if (rs.length > 0){
				var i: Number = 0
				while (i < rs.length){
					val mp: Map<String, Any?> = rs[i]
					val cUId: String = getValue(mp, "cUId", "") as String;
					val cName: String = getValue(mp, "cName", "") as String;
					val uId: String = getValue(mp, "uId", "") as String;
					val name: String = getValue(mp, "name", "") as String;
					// The price comes from the group's package_price, not from the product's
					// sellPrice, and the same value also fills sourcePrice.
					val sp: Double = getValue(mp, "package_price", 0.0) as Double;
					val code: String = getValue(mp, "attribute6", "") as String;
					val imagePath: String = getValue(mp, "imagePath", "") as String;
					val labels: UTSArray<String> = UTSArray<String>();
					val shortcut: String = getValue(mp, "shortcut", "") as String;
					val barcode: String = getValue(mp, "barcode", "") as String;

					val menuProduct = MenuProduct(uid = uId, name = name,price = sp,images = imagePath,attribute6 = code,quantity = 0,useProperty = 0,props = labels,remark = "",propsText = "",
						sourcePrice=sp,discount=0,totalAmount=0,addProductAmount=0,shortcut = shortcut,barcode = barcode, type = "product", menuProductAttributePackageList = UTSArray<MenuProductAttributePackage>())
					menuProduct.menuProductAttributePackageList = this.getMenuProductAttributePackageList(uId);
					// useProperty becomes 1 exactly when the product has at least one attribute
					// package.
					if (menuProduct.menuProductAttributePackageList.length > 0){
						menuProduct.useProperty = 1;
					}

					// A linear search groups products by category uid in first-seen order. For
					// example, rows in categories A, B, A produce [A with 2 products, B with 1].
					var tmp:MenuCategory? = null
					var j: Number = 0
					while (j < ret.length) {
						if (ret[j].uid == cUId) {
							tmp = ret[j]
							break
						}
						j++
					}
					if (tmp == null){
						tmp = MenuCategory(uid = cUId, name = cName, menuPromotionComboGroupList = UTSArray(), menuProductList = UTSArray<MenuProduct>())
						tmp.menuProductList.push(menuProduct)
						ret.push(tmp)
					}else{
						tmp.menuProductList.push(menuProduct)
					}
					i++
				}
			}
		} catch (e: Throwable) {
			console.log(e)
			return null
		}
		return ret;        
	}

	/**
	 * Builds the whole menu. First, if any promotionComboGroup rows exist, it adds a category with
	 * uid -1 that holds every combo group, newest uId first. Then it adds one category per enabled
	 * category, in categoryOrder, each holding its enabled products. A category with no enabled
	 * products is still added, with an empty product list.
	 */
	fun getNormalCategoryProducts() : UTSArray<MenuCategory>? {
		
		var ret = UTSArray<MenuCategory>();
		try {
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){ }))
			
			// 套餐
			var rs = rawQuery(ExecRawQueryOptions(sql = "select * from promotionComboGroup where 1=1 order by uId desc"))
			console.log(rs.length)
			if (rs.length > 0){
				var tmp1 = MenuCategory(uid = "-1", name = "套餐", menuPromotionComboGroupList = UTSArray(), menuProductList = UTSArray<MenuProduct>())
				tmp1.menuPromotionComboGroupList = UTSArray()
				var i: Number = 0
				while (i < rs.length) {
					val row = rs[i]
					val price: Number = getValue(row, "comboPrice", 0.0) as Number
					val uId: String = getValue(row, "uId", "") as String
					val name: String = getValue(row, "comboName", "") as String
					
					// comboPrice fills three consecutive price arguments, and the same fixed image
					// path is used for every combo group.
					var mp = MenuPromotionComboGroup(uId, getValue(row, "promotionRuleUId", "") as String, name, price.toDouble(), price.toDouble(), price.toDouble(), 1, "", "productImages/promotionPackage.png", "", 0, 0, 0, 0, "promotionComboGroup", UTSArray<MenuPromotionOptionPackage>())
					// Rows come ordered by packageOrder and then sortValue, so the combos inside
					// each option package keep that order as they are pushed.
					val rsCombo = rawQuery(ExecRawQueryOptions(sql = "select pc.*,p.name productName,p.attribute6,pop.packageName,pop.optionQuantity,pi.path imagePath from promotionCombo pc left join product p on pc.productUId=p.uId left join promotionOptionPackage pop on pc.promotionOptionPackageUid=pop.uid left join productImage pi on pc.productUId=pi.productUId where pc.promotionComboGroupUId=" + mp.uid+" order by pop.packageOrder asc,pc.sortValue asc"))
					if (rsCombo.length > 0){
						var packages= UTSArray<MenuPromotionOptionPackage>()
						// Rows are grouped by promotionOptionPackageUid. For example, rows in
						// packages P1, P1, P2 give two packages: P1 with two combos and P2 with
						// one.
						var packagesMap = Map<String, MenuPromotionOptionPackage>()
						var ii: Number = 0
						while (ii < rsCombo.length){
							val row1 = rsCombo[ii]

							var promotionOptionPackageUid = getValue(row1, "promotionOptionPackageUid","") as String;
							var packageName = getValue(row1, "packageName","") as String;
							var optionQuantity = getValue(row1, "optionQuantity",0) as Int;

							var productUId = getValue(row1, "productUId","") as String;
							var productName = getValue(row1, "productName","") as String;
							var attribute6 = getValue(row1, "attribute6","") as String;
							var additionMoney = getValue(row1, "additionMoney",0.0) as Double;
							var imagePath= getValue(row1, "imagePath","") as String;
							// The display name adds attribute6 after a hyphen, so a product named
							// Cola with attribute6 L becomes Cola-L.
							if (attribute6 != null && attribute6 != ""){
								productName = productName + "-" + attribute6
							}

							var mpop:MenuPromotionOptionPackage? = null
							if (packagesMap.has(promotionOptionPackageUid)){
								mpop = packagesMap.get(promotionOptionPackageUid)
							}else{
								mpop = MenuPromotionOptionPackage(uid = promotionOptionPackageUid,packageName = packageName,optionQuantity = optionQuantity,quantity = 0,menuPromotionComboList = UTSArray<MenuPromotionCombo>())
							}
							
							var onePprod = MenuPromotionCombo(getValue(row1, "uId","") as String, productUId, productName, additionMoney, 0, 0, 0, imagePath, 0, 0, "", UTSArray(), UTSArray<MenuProductAttributePackage>());
							onePprod.menuProductAttributePackageList = this.getMenuProductAttributePackageList(productUId)
							
							mpop?.menuPromotionComboList?.push(onePprod)
							// set stores a newly created package; for a package already in the map
							// it stores the same object again.
							packagesMap.set(promotionOptionPackageUid,mpop!!)
							ii++
						}
						packagesMap.forEach(fun(value,key){
							packages.push(value)
						})
						
						// A group with no combo rows keeps the empty option-package array it was
						// constructed with.
						mp.menuPromotionOptionPackageList = packages;
					}

					tmp1.menuPromotionComboGroupList.push(mp)
					i++
				}
				
				ret.push(tmp1);
			}	


			// When the isShowShortcut setting is "1", products are ordered in tiers. Shortcuts
			// whose integer cast equals the value rank first, sorted by integer value, so "2"
			// comes before "10". Other non-empty shortcuts come next, in text order, and empty or
			// null shortcuts come last; name breaks ties in each tier.
			val isShowShortcut = systemSettingService.getValueById("isShowShortcut")
			var orderSql = "name asc"
			if (isShowShortcut != null && isShowShortcut == "1") {
				orderSql = "CASE WHEN shortcut IS NULL OR shortcut = '' THEN 2 WHEN CAST(shortcut AS INTEGER) = shortcut THEN 0 ELSE 1 END, CASE WHEN CAST(shortcut AS INTEGER) = shortcut THEN CAST(shortcut AS INTEGER) ELSE 0 END, shortcut ASC, name asc"
			}

			rs = rawQuery(ExecRawQueryOptions(sql = "select * from category where enable=1 order by categoryOrder asc"))
			if (rs.length > 0) {
				var i: Number = 0
				while (i < rs.length) {
					// 循环每个类型
					val rowi = rs[i]
					val puid: String = getValue(rowi, "uId", "") as String
					val name: String = getValue(rowi, "name", "") as String

					var tmp = MenuCategory(uid = puid, name = name, menuPromotionComboGroupList = UTSArray(), menuProductList = UTSArray<MenuProduct>())
					// The correlated subquery picks at most one image path per product, so each
					// product gives one row, unlike the buffet join.
					val rsProduct = rawQuery(ExecRawQueryOptions(sql = "select p.*,(SELECT pi.path FROM productImage pi WHERE pi.productUId = p.uId LIMIT 1) as path from product p where categoryUId=" + puid + " and enable=1 ORDER BY " + orderSql))
					if (rsProduct.length > 0) {
						val menuProductList = UTSArray<MenuProduct>()
						var ii: Number = 0
						while (ii < rsProduct.length) {
							// 循环属于当前分类的商品数据
							val rowii = rsProduct[ii]
							val uId: String = getValue(rowii, "uId", "") as String
							val sellPrice: Double = getValue(rowii, "sellPrice", 0.0) as Double
							val name: String = getValue(rowii, "name", "") as String
							val imagePath: String = getValue(rowii, "path", "") as String
							val attribute6: String = getValue(rowii, "attribute6", "") as String
							val labels = UTSArray<String>()
							val shortcut: String = getValue(rowii, "shortcut", "") as String
							val barcode: String = getValue(rowii, "barcode", "") as String

							val menuProduct = MenuProduct(uid = uId, name = name,price = sellPrice,images = imagePath,attribute6 = attribute6,quantity = 0,useProperty = 0,props = labels,remark = "",propsText = "",
								sourcePrice=sellPrice,discount=0,totalAmount=0,addProductAmount=0,shortcut = shortcut,barcode = barcode, type = "product", menuProductAttributePackageList = UTSArray<MenuProductAttributePackage>())
							menuProduct.menuProductAttributePackageList = this.getMenuProductAttributePackageList(uId);
							if (menuProduct.menuProductAttributePackageList.length > 0){
								menuProduct.useProperty = 1;
							}

							menuProductList.push(menuProduct)
							ii++
						}
						tmp.menuProductList = menuProductList
					}

					ret.push(tmp)
					i++
				}
			} 
		} catch (e: Throwable) {
			console.log(e)
			return null
		}
		return ret
	}

	/**
	 * Groups a product's attribute rows into packages keyed by packageUid. It does not open the
	 * database itself and has no catch, so it relies on the caller having opened posDB, and any
	 * exception reaches the caller's catch and makes the whole menu result null. It returns an
	 * empty array when the product has no attribute mappings.
	 */
	private fun getMenuProductAttributePackageList(productUId: String) : UTSArray<MenuProductAttributePackage>{
		var packages = UTSArray<MenuProductAttributePackage>()
		val rs1 = rawQuery(ExecRawQueryOptions(sql = "select pap.uid packageUid,pap.packageName,pap.packageType,pa.uid attributeUid,pa.attributeGroup,pa.attributeName,pa.attributeValue,pam.suggest from productAttributeMapping pam,productAttribute pa,productAttributePackage pap where pam.productAttributeUid = pa.uid and pa.packageUid = pap.uid and pam.productUid = " + productUId))
		if (rs1.length > 0){
			var packagesMap = Map<String, MenuProductAttributePackage>()
			var ii: Number = 0
			while (ii < rs1.length) {
				val row1 = rs1[ii]
				var packageUid = getValue(row1, "packageUid","") as String;
				var packageName = getValue(row1, "packageName","") as String;
				
				var attributeUid = getValue(row1, "attributeUid","") as String;
				var attributeName = getValue(row1, "attributeName","") as String;
				// A missing attributeValue defaults to the string "0", so parseFloat below yields
				// 0.
				var attributeValue = getValue(row1, "attributeValue","0") as String;

				var mpap:MenuProductAttributePackage? = null
				if (packagesMap.has(packageUid)){
					mpap = packagesMap.get(packageUid)
				}else{
					mpap = MenuProductAttributePackage(uid = packageUid, packageName = packageName, desc = "", menuProductAttributeList = UTSArray<MenuProductAttribute>())					
				}
				
				// The raw string is kept as price and its parsed form as attributeValue, so "1.5"
				// gives price "1.5" and attributeValue 1.5. isDefault is always 0, and both value
				// and attributeName carry the attribute's name.
				var mpa = MenuProductAttribute(uid = attributeUid, value = attributeName, price = attributeValue,isDefault = 0,code = "",attributeName = attributeName,attributeValue = parseFloat(attributeValue))
				
				mpap?.menuProductAttributeList?.push(mpa)
				packagesMap.set(packageUid,mpap!!)
				ii++
			}
			packagesMap.forEach(fun(value,key){
				packages.push(value)
			})
		}
		return packages
	}

	//根据条码查询产品
	fun search(keyword: String) : UTSArray<Product>? {
		// Matches the barcode exactly, not as a partial match, and returns every product that
		// shares it. No match gives an empty array.
		var retProds = UTSArray<Product>();
		try {
			openDatabase(OpenDatabaseOptions(name = "posDB", success = fun(res: UxSqlSuccess){ }))
			// single quotes are doubled so the keyword stays inside the SQL literal
			var rs = rawQuery(ExecRawQueryOptions(sql = "select p.* from product p where p.barcode = '" + keyword.replace("'", "''") + "'"))
			if (rs.length > 0) {
				var i: Number = 0
				while (i < rs.length) {
					val row = rs[i]
					retProds.push(this.toObj(row))
					i++
				}
			}
		} catch (e: Throwable) {
			console.log(e)
			return null
		}
		return retProds
	}

	/**
	 * Maps one row to a Product, setting only these eight fields. Each field falls back to an
	 * empty string or 0 through getValue; sellPrice, tax and stock are kept as Number.
	 */
	private fun toObj(result: Map<String, Any?>) : Product {
		val retObj = Product()
		retObj.uid = getValue(result, "uId", "") as String
		retObj.name = getValue(result, "name", "") as String
		retObj.sellPrice = getValue(result, "sellPrice", 0) as Number
		retObj.barcode = getValue(result, "barcode", "") as String
		retObj.attribute6 = getValue(result, "attribute6", "") as String
		retObj.shortcut = getValue(result, "shortcut", "") as String
		retObj.tax = getValue(result, "tax", 0) as Number
		retObj.stock = getValue(result, "stock", 0) as Number
		return retObj
	}

}
