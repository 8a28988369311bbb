/*
 * Holds one product record as a plain mutable object whose string fields start as null and whose
 * numeric and boolean fields start at fixed defaults.
 */
package uni.UNIBAA4358

class Product {

    var uid: String? = null
    var name: String? = null
    var barcode: String? = null
    var attribute6: String? = null
    var categoryUId: String? = null
    var supplierUId: String? = null
    var stockUnitUid: String? = null
    var promotionOptionPackageUid: String? = null
    var allowSale: Boolean = true
    var dqOrderProduct: Boolean = false
    var isPassProduct: Boolean = false
    var isNotBarcodeProduct: Boolean = false

    var originalPrice: Number = 0.0
    var buyPrice: Number = 0.0
    var sellPrice: Number = 0.0

    var oriSellPrice: Number = 0.0
    var sellPrice2: Number = 0.0
    var customerPrice: Number = 0.0
    var stock: Number = 0.0
    var maxStock: Number = 0.0
    var minStock: Number = 0.0
    var isPoint: Number = 1
    var isCustomerDiscount: Number = 1
    var enable: Number = 1
    var tax: Number = 0.0
    var purchasePrice: Number = 0.0
    var isGift: Number = 0
    var isCaseProduct: Number = 0
    var noStock: Number = 0
    var tradingQuantity: Number = 0.0
    var packageOrder: Number = 0
    var sortValue: Number = 0
    var shortcut: String?=null
    var transferPrice: Number = 0.0


    var showInCategory: Number = 0
    var pinyin: String?=null
    var userId:String?=null
}
