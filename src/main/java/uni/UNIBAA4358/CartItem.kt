/*
 * Holds one cart entry as a reactive data object, with fields for identity, pricing, quantity,
 * selected props, and combo and promotion details, each marked @JsonNotNull. The class adds no
 * logic of its own; its only method builds a CartItemReactiveObject around this instance when the
 * reactive layer asks for a wrapper.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Every constructor parameter except isPrint, which defaults to false, must be supplied by the
 * caller.
 */
open class CartItem (
    @JsonNotNull
    open var uid: String,

    @JsonNotNull
    open var name: String,

    @JsonNotNull
    open var attribute6:String,

    @JsonNotNull
    open var price: Number,

    @JsonNotNull
    open var number: Number,

    @JsonNotNull
    open var image: String,

    @JsonNotNull
    open var useProperty: Number,

    @JsonNotNull
    open var props: UTSArray<String>,

    @JsonNotNull
    open var propsText: String,

    @JsonNotNull
    open var discount: Number,

    @JsonNotNull
    open var remark: String,

    @JsonNotNull
    open var isPrint: Boolean = false,

    @JsonNotNull
    open var type: String,

    @JsonNotNull
    open var totalAmount: Number,

    @JsonNotNull
    open var addProductAmount: Number,

    @JsonNotNull
    open var promotionRuleUid: String,
    @JsonNotNull
    open var comboName: String,
    @JsonNotNull
    open var comboPrice: Number,
    @JsonNotNull
    open var sourcePrice: Number,
    @JsonNotNull
    open var images: String,
    @JsonNotNull
    open var totalAdditionAmount: Number,
    @JsonNotNull
    open var totalTastesAmount: Number,
    @JsonNotNull
    open var quantity:Number,
    @JsonNotNull
    open var menuPromotionOptionPackageList: UTSArray<MenuPromotionOptionPackage>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Passes the readonly, shallow and skip flags through unchanged, along with this instance.
        return CartItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
