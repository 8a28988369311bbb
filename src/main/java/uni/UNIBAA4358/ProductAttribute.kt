/*
 * Mutable holder for one product attribute row: text fields default to null, while limitForSell
 * and fixedPrice default to 0.
 */
package uni.UNIBAA4358

open class ProductAttribute {
    open var uid : String? = null

    open var attributeGroup : String? = null

    open var attributeName : String? = null

    open var attributeValue : String? = null

    open var packageUid : String? = null

    open var sortValue : String? = null

    open var limitForSell : Number = 0

    open var fixedPrice : Number = 0

    open var attributeCode : String? = null
}
