/*
 * Builds a JSON-style object holding a snapshot of five page fields: barcode, name, shortcut,
 * sellPrice and tax. The values are copied when the object is constructed, so later edits on the
 * page do not change it. Stock and uid are not included.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class GenPagesProductProductEdit_gen_doSaveProduct_fn__product_1 : UTSJSONObject {
    /**
     * None of these properties has a default, so each one must be assigned here before the object
     * is used.
     */
    constructor(`$this`: GenPagesProductProductEdit) : super() {
        barcode = `$this`.barcode
        name = `$this`.name
        shortcut = `$this`.shortcut
        sellPrice = `$this`.sellPrice
        tax = `$this`.tax
    }
    @get:JvmName("getBarcode")
    @set:JvmName("setBarcode")
    var barcode: String
    @get:JvmName("getName")
    @set:JvmName("setName")
    var name: String
    @get:JvmName("getShortcut")
    @set:JvmName("setShortcut")
    var shortcut: String
    @get:JvmName("getSellPrice")
    @set:JvmName("setSellPrice")
    var sellPrice: Number
    @get:JvmName("getTax")
    @set:JvmName("setTax")
    var tax: Number
}
