/*
 * Holds one menu dish: its price figures (price, sourcePrice, discount, totalAmount,
 * addProductAmount), its quantity, its chosen spec names both as a list and as the comma-joined
 * propsText, and its add-on packages. Only shortcut and barcode may be null, and both default to
 * null.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * 菜单商品类型
 */
open class MenuProduct(
    @JsonNotNull
    open var uid: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var price: Number,
    @JsonNotNull
    open var images: String,
    // 规格选项最多的展示的属性名称
    @JsonNotNull
    open var attribute6: String,
    @JsonNotNull
    open var useProperty: Number,
    // 菜品描述
    @JsonNotNull
    open var remark: String,
    // 规格选项名称
    @JsonNotNull
    open var props: UTSArray<String>,
    // 规格选项名称，拼接成字符串，用逗号分割
    @JsonNotNull
    open var propsText: String,
    // 折扣
    @JsonNotNull
    open var discount: Number,
    // 默认原始价格
    @JsonNotNull
    open var sourcePrice: Number,
    // 总金额
    @JsonNotNull
    open var totalAmount: Number,
    // 加购商品金额
    @JsonNotNull
    open var addProductAmount: Number,
    // 菜品数量
    @JsonNotNull
    open var quantity: Number,
    // 菜品快捷码
    open var shortcut: String? = null,
    // 菜品条形码
    open var barcode: String? = null,
    @JsonNotNull
    open var type: String,
    // 菜品加购商品
    @JsonNotNull
    open var menuProductAttributePackageList: UTSArray<MenuProductAttributePackage>
) : UTSReactiveObject() {
    /**
     * Hands this product, with the readonly, shallow and skip flags from the caller, to
     * MenuProductReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MenuProductReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
