/*
 * Holds one combo group of a menu promotion as a mutable record: its ids, name, prices, amounts,
 * quantity, type and a list of option packages. When the UTS reactive system asks for a reactive
 * view, __v_create wraps the instance in MenuPromotionComboGroupReactiveObject rather than copying
 * it.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class MenuPromotionComboGroup (
    @JsonNotNull
    open var uid:String,
    @JsonNotNull
    open var promotionRuleUid:String,
    @JsonNotNull
    open var comboName:String,
    @JsonNotNull
    open var comboPrice:Number,
    @JsonNotNull
    open var sourcePrice:Number,
    @JsonNotNull
    open var totalAmount:Number,
    @JsonNotNull
    open var useProperty:Number,
    @JsonNotNull
    open var attribute6:String,
    @JsonNotNull
    open var images:String,
    @JsonNotNull
    open var remark:String,
    @JsonNotNull
    open var addProductAmount:Number,
    @JsonNotNull
    open var totalAdditionAmount:Number,
    @JsonNotNull
    open var totalTastesAmount:Number,
    @JsonNotNull
    open var quantity:Number,
    @JsonNotNull
    open var type:String,
    @JsonNotNull
    open var menuPromotionOptionPackageList:UTSArray<MenuPromotionOptionPackage>,
) : UTSReactiveObject() {
    /**
     * Builds the reactive wrapper around this very instance, passing the readonly, shallow and
     * skip flags through unchanged; reads and writes through the wrapper then reach this object's
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MenuPromotionComboGroupReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
