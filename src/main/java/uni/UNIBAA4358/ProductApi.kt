/*
 * Copies restaurant data from a master device on the local network into local SQLite tables, one
 * table per method, and offers product queries as promises. Every sync method except
 * sync_ticket_addr sends a POST to port 6688 at the given address for one page of a table. It
 * writes each returned row through the uxSqlite insert helper, then asks for the next page from
 * inside its own success callback. The chain stops when a page comes back empty or without data.
 * The table chains share no state and nothing here orders one after another. sync reads the stored
 * master address and opens posDB with a callback object built from this instance and that address.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.openDatabase

/**
 * Has no fields, so each method works only from its arguments and from the responses it receives,
 * and any instance behaves the same.
 */
class ProductApi {
	/**
	 * Each call wraps the shared GetBuffetProductsLambda executor in a new UTSPromise, so the
	 * query runs again per call and its result shape is fixed by that executor.
	 */
	fun getBuffetProducts(): UTSPromise<Result<UTSArray<Product>>> {
		return UTSPromise(GetBuffetProductsLambda);
	}
	/**
	 * A new executor is built per call around the pending order uid, so concurrent calls for
	 * different orders do not share arguments.
	 */
	fun getBuffetCategoryProducts(pendingOrderUid: String): UTSPromise<Result<UTSArray<MenuCategory>>> {
		return UTSPromise(GetBuffetCategoryProductsLambda(pendingOrderUid));
	}
	/**
	 * Returns the same category result type as getBuffetCategoryProducts, so callers can handle
	 * both menus with one code path.
	 */
	fun getNormalCategoryProducts(pendingOrderUid: String): UTSPromise<Result<UTSArray<MenuCategory>>> {
		return UTSPromise(GetNormalCategoryProductsLambda);
	}

	/**
	 * Fetches page i of the owner table, with i written in base 10 as the last URL segment. The
	 * first page number is whatever the caller passes, and each non-empty page leads to a call for
	 * i+1.
	 */
	fun syncOwner(masterIp: String, i :Number) {
		// The request is asynchronous, so this method returns at once and every row is written
		// later from the success callback.
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/owner/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				// A body with no data field, or a null one, ends the chain here before any row is
				// written, and no further page is requested.
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				// An empty page is the end marker. If the server sent 10 rows per page, a 25-row
				// table would fill pages i, i+1 and i+2, and the chain would stop on i+3.
				if(array.length > 0) {
					// j is a UTS Number, so the loop uses the imported compareTo and inc operators
					// for < and ++.
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						// A fresh object per row keeps each insert independent. Only these ten
						// keys are copied, so any other field in the response item is dropped.
						val insertData = UTSJSONObject();
						insertData.set("account",item["account"]);
						insertData.set("password",item["password"]);
						insertData.set("isMaster",item["isMaster"]);
						insertData.set("version", item["version"]);
						insertData.set("type", item["type"]);
						insertData.set("UserId", item["UserId"]);
						insertData.set("ParentUserId", item["ParentUserId"]);
						insertData.set("IsChainStore", item["IsChainStore"]);
						insertData.set("IsUserGroupParent", item["IsUserGroupParent"]);
						insertData.set("UseFreeTrialMode", item["UseFreeTrialMode"]);
						// The same row object is passed as both updateValues and autoInsert. How
						// an existing row is matched is left to the uxSqlite helper, and no
						// success or fail callback is given, so the result of the write is not
						// observed here.
						insert(ExecInsertOptions(
							tableName = "owner",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					// Logs the size of this page, for example "owner >>>>>> 10" for a ten-row
					// page.
					console.log("owner >>>>>> "+array.length.toString(10));
					// The next page is requested only after this page's inserts have been issued,
					// so pages are fetched strictly one after another. Because this call runs
					// inside an asynchronous callback, the chain does not deepen the call stack.
					syncOwner(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	};


	/**
	 * Uses the same paging scheme as syncOwner against the user table. The 15 copied columns
	 * include id, so the server's key travels with each row.
	 */
	fun syncUser(masterIp: String, i :Number) {
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/user/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				// If a later page lacks data, the rows written from earlier pages stay in place
				// and only the chain stops.
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				if(array.length > 0) {
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						val insertData = UTSJSONObject();
						insertData.set("id",item["id"]);
						insertData.set("account",item["account"]);
						insertData.set("email",item["email"]);
						insertData.set("address",item["address"]);
						insertData.set("tel",item["tel"]);
						insertData.set("company",item["company"]);
						insertData.set("industry",item["industry"]);
						insertData.set("ip",item["ip"]);
						insertData.set("vip",item["vip"]);
						insertData.set("createdDatetime", item["createdDatetime"]);
						insertData.set("enable", item["enable"]);
						insertData.set("number", item["number"]);
						insertData.set("secondIndustry", item["secondIndustry"]);
						insertData.set("name", item["name"]);
						insertData.set("phone", item["phone"]);
						// Each response element leads to its own insert call, so a page of 10
						// users issues 10 separate writes.
						insert(ExecInsertOptions(
							tableName = "user",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					console.log("user >>>>>> "+array.length.toString(10));
					// Each round adds 1 to i. Starting at 1, the requests go to .../user/1, then
					// .../user/2, and so on until a page is empty.
					syncUser(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	}
	/**
	 * Pages through the category table like syncOwner. It copies 16 columns, including the
	 * server's sync_status and update_time values unchanged.
	 */
	fun syncCategory(masterIp: String, i :Number) {
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/category/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				// A missing or null data field stops the category chain without logging anything.
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				if(array.length > 0) {
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						val insertData = UTSJSONObject();
						// Keys are used as column names with the same spelling and case as the
						// response, so uId and s_id must match the local schema exactly.
						insertData.set("uId",item["uId"]);
						insertData.set("s_id",item["s_id"]);
						insertData.set("userId",item["userId"]);
						insertData.set("parentId",item["parentId"]);
						insertData.set("categoryImagePath",item["categoryImagePath"]);
						insertData.set("name",item["name"]);
						insertData.set("enable",item["enable"]);
						insertData.set("categoryOrder",item["categoryOrder"]);
						insertData.set("createdDatetime", item["createdDatetime"]);
						insertData.set("updatedDatetime", item["updatedDatetime"]);
						insertData.set("categoryType", item["categoryType"]);
						insertData.set("isRawMeterial", item["isRawMeterial"]);
						insertData.set("mnemonicCode", item["mnemonicCode"]);
						insertData.set("update_time", item["update_time"]);
						insertData.set("sync_status", item["sync_status"]);
						insertData.set("printer", item["printer"]);
						// Writes the row into the category table with the same options used by
						// every other sync method.
						insert(ExecInsertOptions(
							tableName = "category",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					console.log("category >>>>>> "+array.length.toString(10));
					// Moves on to the next category page only when this one had at least one row.
					syncCategory(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	}
	/**
	 * Pages through the product table. At 50 columns per row it copies the widest record of all
	 * the sync methods, and rows are written one by one.
	 */
	fun syncProduct(masterIp: String, i :Number) {
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/product/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				// If the data field is absent, no product is written for this page and no further
				// page is requested.
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				if(array.length > 0) {
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						val insertData = UTSJSONObject();
						// Every key below is read from the response item and written under the
						// same name, including mixed-case FullBarcode and lower-case nostock.
						insertData.set("uId",item["uId"]);
						insertData.set("s_id",item["s_id"]);
						insertData.set("userId",item["userId"]);
						insertData.set("name", item["name"]);
						insertData.set("nameZh", item["nameZh"]);
						insertData.set("nameEs", item["nameEs"]);
						insertData.set("nameEn", item["nameEn"]);
						insertData.set("barcode", item["barcode"]);
						insertData.set("series", item["series"]);
						insertData.set("buyPrice", item["buyPrice"]);
						insertData.set("sellPrice", item["sellPrice"]);
						insertData.set("stock", item["stock"]);
						insertData.set("maxStock", item["maxStock"]);
						insertData.set("minStock", item["minStock"]);
						insertData.set("pinyin", item["pinyin"]);
						insertData.set("sellPrice2", item["sellPrice2"]);
						insertData.set("customerPrice", item["customerPrice"]);
						insertData.set("productionDate", item["productionDate"]);
						insertData.set("shelfLife", item["shelfLife"]);
						insertData.set("attribute1", item["attribute1"]);
						insertData.set("attribute2", item["attribute2"]);
						insertData.set("attribute3", item["attribute3"]);
						insertData.set("attribute4", item["attribute4"]);
						insertData.set("isPoint", item["isPoint"]);
						insertData.set("isCustomerDiscount", item["isCustomerDiscount"]);
						insertData.set("enable", item["enable"]);
						insertData.set("description", item["description"]);
						insertData.set("createdDatetime", item["createdDatetime"]);
						insertData.set("updatedDatetime", item["updatedDatetime"]);
						insertData.set("isGift", item["isGift"]);
						// categoryUId and supplierUId are stored as sent, and nothing here checks
						// them against the category or any supplier rows.
						insertData.set("categoryUId", item["categoryUId"]);
						insertData.set("supplierUId", item["supplierUId"]);
						insertData.set("isCaseProduct", item["isCaseProduct"]);
						insertData.set("nostock", item["nostock"]);
						insertData.set("attribute5", item["attribute5"]);
						insertData.set("attribute6", item["attribute6"]);
						insertData.set("attribute7", item["attribute7"]);
						insertData.set("attribute8", item["attribute8"]);
						insertData.set("attribute9", item["attribute9"]);
						insertData.set("attribute10", item["attribute10"]);
						insertData.set("FullBarcode", item["FullBarcode"]);
						insertData.set("id", item["id"]);
						insertData.set("tax", item["tax"]);
						insertData.set("purchasePrice", item["purchasePrice"]);
						insertData.set("shortcut", item["shortcut"]);
						insertData.set("ads", item["ads"]);
						insertData.set("printer", item["printer"]);
						insertData.set("kds", item["kds"]);
						insertData.set("type", item["type"]);
						insertData.set("promotion_date_cron", item["promotion_date_cron"]);
						// One insert per product row, with no batching across the page.
						insert(ExecInsertOptions(
							tableName = "product",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					console.log("product >>>>>> "+array.length.toString(10));
					// Recurses through the callback to fetch product page i+1.
					syncProduct(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	}
	/**
	 * Stores only image records, with path and metadata as sent. No image file is fetched here,
	 * while sync separately downloads a single logo.
	 */
	fun syncProductImage(masterIp: String, i :Number) {
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/productImage/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				// A page with no data ends the productImage chain.
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				if(array.length > 0) {
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						val insertData = UTSJSONObject();
						insertData.set("uId",item["uId"]);
						insertData.set("userId",item["userId"]);
						insertData.set("productName",item["productName"]);
						insertData.set("barcode",item["barcode"]);
						insertData.set("isReview",item["isReview"]);
						insertData.set("isCover",item["isCover"]);
						insertData.set("path",item["path"]);
						insertData.set("createdDatetime", item["createdDatetime"]);
						insertData.set("updatedDatetime", item["updatedDatetime"]);
						insertData.set("productUId", item["productUId"]);
						insertData.set("synced", item["synced"]);
						// Writes the 11 copied image columns, including productUId and synced,
						// into productImage.
						insert(ExecInsertOptions(
							tableName = "productImage",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					console.log("productImage >>>>>> "+array.length.toString(10));
					// Asks for the next productImage page after a non-empty one.
					syncProductImage(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	}
	/**
	 * Pages through restaurantArea and copies six columns per row, the smallest set after
	 * productAttributeMapping and promotionOptionPackage.
	 */
	fun syncRestaurantArea(masterIp: String, i :Number) {
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/restaurantArea/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				// A missing data field stops the area chain.
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				if(array.length > 0) {
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						val insertData = UTSJSONObject();
						insertData.set("uId",item["uId"]);
						insertData.set("name",item["name"]);
						insertData.set("userId",item["userId"]);
						insertData.set("areaType",item["areaType"]);
						insertData.set("seatingFeeName",item["seatingFeeName"]);
						insertData.set("swapTableEnablePrinter",item["swapTableEnablePrinter"]);
						// One insert per area row.
						insert(ExecInsertOptions(
							tableName = "restaurantArea",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					console.log("restaurantArea >>>>>> "+array.length.toString(10));
					// Continues with area page i+1.
					syncRestaurantArea(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	}
	/**
	 * Pages through restaurantTable. Rows refer to areas through restaurantAreaUId, and nothing
	 * here runs this chain after syncRestaurantArea, so table rows may be written before their
	 * area rows.
	 */
	fun syncRestaurantTable(masterIp: String, i :Number) {
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/restaurantTable/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				// A missing data field stops the table chain.
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				if(array.length > 0) {
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						val insertData = UTSJSONObject();
						insertData.set("uId",item["uId"]);
						insertData.set("restaurantAreaUId",item["restaurantAreaUId"]);
						insertData.set("number",item["number"]);
						insertData.set("name",item["name"]);
						insertData.set("enable",item["enable"]);
						insertData.set("createdDatetime", item["createdDatetime"]);
						insertData.set("updatedDatetime", item["updatedDatetime"]);
						insertData.set("tableOrder", item["tableOrder"]);
						insertData.set("tableType", item["tableType"]);
						insertData.set("seatingQuantity", item["seatingQuantity"]);
						insertData.set("seatingFee", item["seatingFee"]);
						insertData.set("seatingMinFeeLimit", item["seatingMinFeeLimit"]);
						// Writes the 12 copied table columns, seating fee fields included, as sent
						// by the server.
						insert(ExecInsertOptions(
							tableName = "restaurantTable",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					console.log("restaurantTable >>>>>> "+array.length.toString(10));
					// Continues with table page i+1.
					syncRestaurantTable(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	}
	/**
	 * Pages through promotionComboGroup, 13 columns per row.
	 */
	fun syncPromotionComboGroup(masterIp: String, i :Number) {
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/promotionComboGroup/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				// A missing data field stops the combo group chain.
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				if(array.length > 0) {
					// Unlike the other chains, this one logs the whole received page before
					// writing it.
					console.log(array);
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						val insertData = UTSJSONObject();
						insertData.set("uId",item["uId"]);
						insertData.set("userId",item["userId"]);
						insertData.set("promotionRuleUId",item["promotionRuleUId"]);
						insertData.set("comboName",item["comboName"]);
						insertData.set("comboPrice",item["comboPrice"]);
						insertData.set("showInCategory",item["showInCategory"]);
						insertData.set("defaultImagePath", item["defaultImagePath"]);
						insertData.set("thirdPartySkuCode", item["thirdPartySkuCode"]);
						insertData.set("couponUsageNum", item["couponUsageNum"]);
						insertData.set("comboCategoryUid", item["comboCategoryUid"]);
						insertData.set("openCouponComboPrice", item["openCouponComboPrice"]);
						insertData.set("couponComboPrice", item["couponComboPrice"]);
						insertData.set("allowPosChangePrice", item["allowPosChangePrice"]);
						// One insert per combo group row.
						insert(ExecInsertOptions(
							tableName = "promotionComboGroup",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					console.log("promotionComboGroup >>>>>> "+array.length.toString(10));
					// Continues with combo group page i+1.
					syncPromotionComboGroup(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	}
	/**
	 * Pages through promotionCombo, whose rows link a product to a combo group and an option
	 * package by their uids.
	 */
	fun syncPromotionCombo(masterIp: String, i :Number) {
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/promotionCombo/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				// A missing data field stops the combo chain.
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				if(array.length > 0) {
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						val insertData = UTSJSONObject();
						insertData.set("uId",item["uId"]);
						insertData.set("userId",item["userId"]);
						insertData.set("promotionRuleUId",item["promotionRuleUId"]);
						insertData.set("productUId",item["productUId"]);
						insertData.set("productQuantity",item["productQuantity"]);
						insertData.set("promotionComboGroupUId",item["promotionComboGroupUId"]);
						insertData.set("promotionOptionPackageUid",item["promotionOptionPackageUid"]);
						insertData.set("additionMoney",item["additionMoney"]);
						insertData.set("sortValue",item["sortValue"]);
						insertData.set("promotioncombo",item["promotioncombo"]);
						insertData.set("maxOptionQuantity", item["maxOptionQuantity"]);
						insertData.set("defaultSelectedQuantity", item["defaultSelectedQuantity"]);
						// Writes the 12 combo columns, including sortValue and the quantity
						// limits, as sent.
						insert(ExecInsertOptions(
							tableName = "promotionCombo",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					console.log("promotionCombo >>>>>> "+array.length.toString(10));
					// Continues with combo page i+1.
					syncPromotionCombo(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	}
	/**
	 * Pages through promotionOptionPackage. Its key is spelled uid in lower case, unlike the uId
	 * used by most other tables here.
	 */
	fun syncPromotionOptionPackage(masterIp: String, i :Number) {
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/promotionOptionPackage/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				if(array.length > 0) {
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						val insertData = UTSJSONObject();
						// Only five columns are copied per option package row.
						insertData.set("uid",item["uid"]);
						insertData.set("userId",item["userId"]);
						insertData.set("optionQuantity",item["optionQuantity"]);
						insertData.set("packageName",item["packageName"]);
						insertData.set("packageOrder",item["packageOrder"]);
						insert(ExecInsertOptions(
							tableName = "promotionOptionPackage",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					console.log("promotionOptionPackage >>>>>> "+array.length.toString(10));
					// Continues with option package page i+1.
					syncPromotionOptionPackage(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	}
	/**
	 * Pages through promotionRule, 25 columns per row. Values such as cronExpression,
	 * excludeDateTime and the datetimes are stored as raw values without parsing.
	 */
	fun syncPromotionRule(masterIp: String, i :Number) {
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/promotionRule/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				// A missing data field stops the rule chain.
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				if(array.length > 0) {
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						val insertData = UTSJSONObject();
						insertData.set("uId",item["uId"]);
						insertData.set("userId",item["userId"]);
						insertData.set("type",item["type"]);
						insertData.set("enable",item["enable"]);
						insertData.set("name",item["name"]);
						insertData.set("startDatetime", item["startDatetime"]);
						insertData.set("endDatetime", item["endDatetime"]);
						insertData.set("promotionCouponUId", item["promotionCouponUId"]);
						insertData.set("forCustomer", item["forCustomer"]);
						insertData.set("enjoyCustomerDiscount", item["enjoyCustomerDiscount"]);
						insertData.set("maxDiscountableQuantity", item["maxDiscountableQuantity"]);
						insertData.set("cronExpression", item["cronExpression"]);
						insertData.set("excludeDateTime", item["excludeDateTime"]);
						insertData.set("discountHighPriceProductFirst", item["discountHighPriceProductFirst"]);
						insertData.set("shoppingCardRuleUserId", item["shoppingCardRuleUserId"]);
						insertData.set("shoppingCardRuleUid", item["shoppingCardRuleUid"]);
						insertData.set("useType", item["useType"]);
						insertData.set("paymethods", item["paymethods"]);
						insertData.set("sortValue", item["sortValue"]);
						insertData.set("modes", item["modes"]);
						insertData.set("customerLimitTimes", item["customerLimitTimes"]);
						insertData.set("newCustomerLimitable", item["newCustomerLimitable"]);
						insertData.set("usageLimitType", item["usageLimitType"]);
						insertData.set("usageLimitTimes", item["usageLimitTimes"]);
						insertData.set("id", item["id"]);
						// One insert per rule row.
						insert(ExecInsertOptions(
							tableName = "promotionRule",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					console.log("promotionRule >>>>>> "+array.length.toString(10));
					// Continues with rule page i+1.
					syncPromotionRule(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	}
	/**
	 * Pages through productAttributePackage, nine columns per row, keyed by lower-case uid.
	 */
	fun syncProductAttributePackage(masterIp: String, i :Number) {
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/productAttributePackage/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				// A missing data field stops the attribute package chain.
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				if(array.length > 0) {
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						val insertData = UTSJSONObject();
						insertData.set("uid",item["uid"]);
						insertData.set("packageName",item["packageName"]);
						insertData.set("packageType",item["packageType"]);
						insertData.set("enjoyDiscount",item["enjoyDiscount"]);
						insertData.set("userId",item["userId"]);
						insertData.set("sortValue",item["sortValue"]);
						insertData.set("PackageDisplayName", item["PackageDisplayName"]);
						insertData.set("Remark", item["Remark"]);
						insertData.set("maxTastes", item["maxTastes"]);
						insert(ExecInsertOptions(
							tableName = "productAttributePackage",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					console.log("productAttributePackage >>>>>> "+array.length.toString(10));
					// Continues with attribute package page i+1.
					syncProductAttributePackage(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	}
	/**
	 * Pages through productAttribute. packageUid ties each attribute to a row from
	 * productAttributePackage.
	 */
	fun syncProductAttribute(masterIp: String, i :Number) {
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/productAttribute/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				// A missing data field stops the attribute chain.
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				if(array.length > 0) {
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						val insertData = UTSJSONObject();
						insertData.set("uid",item["uid"]);
						insertData.set("attributeGroup",item["attributeGroup"]);
						insertData.set("attributeName",item["attributeName"]);
						insertData.set("attributeValue",item["attributeValue"]);
						insertData.set("packageUid",item["packageUid"]);
						insertData.set("sortValue",item["sortValue"]);
						insertData.set("limitForSell",item["limitForSell"]);
						insertData.set("fixedPrice", item["fixedPrice"]);
						insertData.set("attributeCode", item["attributeCode"]);
						insert(ExecInsertOptions(
							tableName = "productAttribute",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					console.log("productAttribute >>>>>> "+array.length.toString(10));
					// Continues with attribute page i+1.
					syncProductAttribute(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	}
	/**
	 * Pages through productAttributeMapping. It copies only the two linked uids plus userId and
	 * suggest, so each row has no key of its own among the copied columns.
	 */
	fun syncProductAttributeMapping(masterIp: String, i :Number) {
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/productAttributeMapping/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				// A missing data field stops the mapping chain.
				val array = (res.data as UTSJSONObject)["data"] as UTSArray<*>? ?: return;
				if(array.length > 0) {
					var j: Number = 0;
					while (j < array.length) {
						val item = array[j] as UTSJSONObject;
						val insertData = UTSJSONObject();
						insertData.set("productAttributeUid",item["productAttributeUid"]);
						insertData.set("productUid",item["productUid"]);
						insertData.set("userId",item["userId"]);
						insertData.set("suggest",item["suggest"]);
						// One insert per product-to-attribute link.
						insert(ExecInsertOptions(
							tableName = "productAttributeMapping",
							updateValues = insertData,
							autoInsert = insertData
						));
						j++;
					};
					console.log("productAttributeMapping >>>>>> "+array.length.toString(10));
					// Continues with mapping page i+1.
					syncProductAttributeMapping(masterIp,i+1);
				}

			},
			fail = fun (res) {
			}
		));
	}
	// 同步 cy_spp_group
	fun sync_cy_spp_group(masterIp: String, i :Number) {
		// Pages through cy_spp_group in the same way, but checks the data field in two steps.
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/cy_spp_group/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				val body = res.data as UTSJSONObject;
				// Testing for null before the cast has the same effect as the ?: return used
				// elsewhere: with no data there are no rows and no next page.
				if(body["data"] != null) {
					val array = body["data"] as UTSArray<*>;
					// An empty array is still the end marker.
					if(array.length > 0) {
						var j: Number = 0;
						while (j < array.length) {
							val item = array[j] as UTSJSONObject;
							val insertData = UTSJSONObject();
							insertData.set("id",item["id"]);
							insertData.set("spp_id",item["spp_id"]);
							insertData.set("start_time",item["start_time"]);
							insertData.set("end_time",item["end_time"]);
							insertData.set("shop_cat_id",item["shop_cat_id"]);
							insertData.set("shop_cat_name",item["shop_cat_name"]);
							insertData.set("title",item["title"]);
							insertData.set("option_quantity",item["option_quantity"]);
							insertData.set("disabled",item["disabled"]);
							insertData.set("description",item["description"]);
							insertData.set("seller_id",item["seller_id"]);
							insertData.set("create_time",item["create_time"]);
							insertData.set("amount",item["amount"]);
							// Writes the 13 group columns, snake_case names included, as sent.
							insert(ExecInsertOptions(
								tableName = "cy_spp_group",
								updateValues = insertData,
								autoInsert = insertData
							));
							j++;
						};
						console.log("cy_spp_group >>>>>> "+array.length.toString(10));
						// Continues with group page i+1.
						sync_cy_spp_group(masterIp,i+1);
					}
				}
			},
			fail = fun (res) {
			}
		));
	}
	// 同步 cy_spp_group_goods
	fun sync_cy_spp_group_goods(masterIp: String, i :Number) {
		// Pages through cy_spp_group_goods, 16 columns per row, linked to groups by spp_group_id.
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncToPDA/cy_spp_group_goods/${i.toString(10)}",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				val body = res.data as UTSJSONObject;
				// A null or absent data field ends the goods chain.
				if(body["data"] != null) {
					val array = body["data"] as UTSArray<*>;
					if(array.length > 0) {
						var j: Number = 0;
						while (j < array.length) {
							val item = array[j] as UTSJSONObject;
							val insertData = UTSJSONObject();
							insertData.set("id",item["id"]);
							insertData.set("spp_group_id",item["spp_group_id"]);
							insertData.set("goods_id",item["goods_id"]);
							insertData.set("sku_id",item["sku_id"]);
							insertData.set("start_time",item["start_time"]);
							insertData.set("end_time",item["end_time"]);
							insertData.set("title",item["title"]);
							insertData.set("disabled",item["disabled"]);
							insertData.set("description",item["description"]);
							insertData.set("seller_id",item["seller_id"]);
							insertData.set("create_time",item["create_time"]);
							insertData.set("amount",item["amount"]);
							insertData.set("option_quantity",item["option_quantity"]);
							insertData.set("enable_option",item["enable_option"]);
							insertData.set("option_price",item["option_price"]);
							insertData.set("package_price",item["package_price"]);
							// One insert per goods row.
							insert(ExecInsertOptions(
								tableName = "cy_spp_group_goods",
								updateValues = insertData,
								autoInsert = insertData
							));
							j++;
						};
						console.log("cy_spp_group_goods >>>>>> "+array.length.toString(10));
						// Continues with goods page i+1.
						sync_cy_spp_group_goods(masterIp,i+1);
					}
				}
			},
			fail = fun (res) {
			}
		));
	}
	
	// 同步服务器上的小票地址
	fun sync_ticket_addr(masterIp:String,i:Number){
		// Sends one request to syncTicketAddr with no page segment and does not repeat, so at most
		// one ticket_addr write happens per call.
		uni_request<Any>(RequestOptions(
			url = "http://${masterIp}:6688/mobile-api/api/table/syncTicketAddr",
			method = "POST",
			header = object : UTSJSONObject() {},
			success = fun (res) {
				//    同步成功后的操作
				val body = res.data as UTSJSONObject;
				// The data field only gates the write. status, app_addr, web_addr and funds_addr
				// are read from the top level of the body, beside data.
				if(body["data"] != null){
					val insertData = UTSJSONObject();
					insertData.set("status",body["status"]);
					insertData.set("app_addr",body["app_addr"]);
					insertData.set("web_addr",body["web_addr"]);
					insertData.set("funds_addr",body["funds_addr"]);
					// Writes the four address fields into ticket_addr through the same insert
					// options as the table chains.
					insert(ExecInsertOptions(
						tableName = "ticket_addr",
						updateValues = insertData,
						autoInsert = insertData
					));
				}
			},
			fail = fun (res) {
			}
		));
	}
	/**
	 * Starts the whole sync and returns a promise that settles immediately rather than reporting
	 * how the copy went.
	 */
	fun sync():UTSPromise<Result<Product>> {
		return UTSPromise { resolve, _reject ->
			try{
				// getStorageSync returns an untyped value, so the cast throws if the stored
				// masterIp is not a String, and the outer catch still resolves the promise.
				val masterIp = getStorageSync("masterIp") as String;
				// The address is boxed in a Ref.ObjectRef and passed with this instance to
				// ProductApiSyncTransactions, which becomes the open callback for posDB.
				openDatabase(OpenDatabaseOptions("posDB", success = ProductApiSyncTransactions(this, Ref.ObjectRef<String>().also { it.element = masterIp })));
				try{
					// Fetches logo.jpg from the master's productImages path. The inner catch keeps
					// a failure to start the download from skipping the resolve below.
					downloadFile(DownloadFileOptions(
						url = "http://${masterIp}:6688/productImages/logo.jpg",
						success = fun (res) {
							// A new ProductApiSyncDownload is created for each success and invoked
							// with the download result.
							ProductApiSyncDownload()(res);
						}
					));
				}catch(e: Throwable){}
				// This resolves as soon as the database open and the download have been started,
				// not when their callbacks finish, so awaiting sync does not wait for any table
				// copy.
				resolve(Result.error(""));
			}catch(e: Throwable){
				// Any throw in the outer block, such as the masterIp cast, ends in the same
				// resolved result instead of a rejection.
				resolve(Result.error(""));
			}
		};

	}
	/**
	 * The keyword is captured in a new executor per call, so each search runs with its own term.
	 */
	fun search(keyword: String): UTSPromise<Result<UTSArray<Product>>> {
		return UTSPromise(SearchProductsLambda(keyword));
	}
	/**
	 * The cast fixes the promise's element type to Result<Product> for callers.
	 */
	fun getByUid(uid: String): UTSPromise<Result<Product>> {
		return UTSPromise(GetByUidLambda(uid)) as UTSPromise<Result<Product>>;
	}
	/**
	 * The uid and params go into a new SaveProductLambda per call, which decides how params are
	 * applied to the product.
	 */
	fun save(uid: String, params: UTSJSONObject): UTSPromise<Result<Product>> {
		return UTSPromise(SaveProductLambda(uid, params));
	}
}
