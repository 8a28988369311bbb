/*
 * Model of one pending-order line. It holds product identity, several price and discount amounts,
 * quantity and tax, combo-group details, return and kitchen statuses, remarks and timestamps.
 * Numbers default to zero, strings to null, and type defaults to product. Every member is open, so
 * a subclass can override fields, getInstance or toJSON. toJSON turns the current field values
 * into a UTS JSON object keyed by property name, but it leaves out productAttributeList and
 * splitQuantity, so a copy built only from that object loses both.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class PendingOrderItem {
    // 主键
    open var id: Number = 0;
    // 用户Id
    open var userId: String? = null;
    // 唯一Id
    open var uid: String? = null;
    // 挂单单据唯一Id
    open var pendingOrderUid: String? = null;
    // 商品Id
    open var productUid: String? = null;
    // 是否无码商品
    open var isNullCodeProduct: Number = 0;
    // 商品成本价
    open var buyPrice: Number = 0.0;
    // 商品系统的价格
    open var systemPrice: Number = 0.0;
    // 商品售价
    open var sellPrice: Number = 0.0;
    // 商品活动价
    open var promotionalPrice: Number = 0.0;
    // 商品会员价
    open var customerPrice: Number = 0.0;
    // 商品的会员折扣金额
    open var customerDiscount: Number = 0.0;
    // 商品的手动折扣金额
    open var manualDiscount: Number = 0.0;
    // 商品的营销活动金额
    open var promotionDiscount: Number = 0.0;
    // 商品的规格小计
    open var productAttributeSubtotal: Number = 0.0;
    // 商品的规格优惠后小计
    open var discountedProductAttributeSubtotal: Number = 0.0;
    // 购买数量
    open var quantity: Number = 0.0;
    // 未税单价
    open var sellPriceWithoutTax: Number = 0.0;
    // 税费率
    open var taxFee: Number = 0.0;
    // 组合套餐信息
    open var promotionComboGroupBatchNo: String? = null;
    // 组合套餐信息
    open var promotionComboGroupUid: String? = null;
    // 组合套餐信息
    open var promotionComboGroupQuantity: Number = 0.0;
    // 组合套餐信息
    open var promotionComboGroupName: String? = null;
    // 套餐分组系统价
    open var promotionComboGroupSystemPrice: Number = 0.0;
    // 套餐分组销售价
    open var promotionComboGroupSellPrice: Number = 0.0;
    // 组合套餐规则唯一Id
    open var promotionComboGroupRuleUid: String? = null;
    // 商品名称
    open var productName: String? = null;
    // 商品码
    open var barcode: String? = null;
    // 扫描码
    open var scanBarcode: String? = null;
    // 商品总利润
    open var totalProfit: Number = 0.0;
    // 商品活动后小计总金额
    open var subTotal: Number = 0.0;
    // 赠菜原因
    open var giveReason: String? = null;
    // 批次Id
    open var orderBatchUid: String? = null;
    // 流水Id
    open var orderBatch: String? = null;
    // 规格信息
    open var productAttributes: String? = null;
    // 点餐员
    open var guiders: String? = null;
    // 使用的优惠券详情
    open var discountDetails: String? = null;
    // 退菜状态
    open var dishesStatus: Number = 0;
    // 厨打状态
    open var kitchenStatus: Number = 0;
    // 创建时间
    open var createdDateTime: String? = null;
    // 备注
    open var remark: String? = null;
    // 最后更新时间
    open var updatedDateTime: String? = null;
    // 额外信息
    open var additionalInfo: String? = null;
    // 是否待称重商品
    open var isWaitWeigh: Number = 0;
    // 三方券id
    open var thirdCouponInfoUid: String? = null;
    // 商品类型
    open var type: String = "product";
    /**
     * Combo-group child items. The type is nullable, but the default is an empty array rather than
     * null, and toJSON includes it under the same key.
     */
    open var promotionComboGroupPendingOrderItems: UTSArray<PendingOrderItem>? = UTSArray()
    /**
     * List form of the attributes, held apart from the productAttributes string. It is not written
     * by toJSON.
     */
    open var productAttributeList: UTSArray<String> = UTSArray()
    /**
     * Starts at 0 and, like productAttributeList, has no entry in the toJSON output.
     */
    open var splitQuantity: Number = 0
    /**
     * Returns a new default item, never this one. A subclass can override it to produce a fresh
     * instance of its own type.
     */
    open fun getInstance(): PendingOrderItem {
        return PendingOrderItem()
    }
    /**
     * Keys match property names exactly, e.g. sellPrice goes under key sellPrice. A new field does
     * not appear in the output unless it is added to this list as well.
     */
    open fun toJSON(): UTSJSONObject {
        return _uO("id" to this.id, "userId" to this.userId, "uid" to this.uid, "pendingOrderUid" to this.pendingOrderUid, "productUid" to this.productUid, "isNullCodeProduct" to this.isNullCodeProduct, "buyPrice" to this.buyPrice, "systemPrice" to this.systemPrice, "sellPrice" to this.sellPrice, "promotionalPrice" to this.promotionalPrice, "customerPrice" to this.customerPrice, "customerDiscount" to this.customerDiscount, "manualDiscount" to this.manualDiscount, "promotionDiscount" to this.promotionDiscount, "productAttributeSubtotal" to this.productAttributeSubtotal, "discountedProductAttributeSubtotal" to this.discountedProductAttributeSubtotal, "quantity" to this.quantity, "sellPriceWithoutTax" to this.sellPriceWithoutTax, "taxFee" to this.taxFee, "promotionComboGroupBatchNo" to this.promotionComboGroupBatchNo, "promotionComboGroupUid" to this.promotionComboGroupUid, "promotionComboGroupQuantity" to this.promotionComboGroupQuantity, "promotionComboGroupName" to this.promotionComboGroupName, "promotionComboGroupSystemPrice" to this.promotionComboGroupSystemPrice, "promotionComboGroupSellPrice" to this.promotionComboGroupSellPrice, "promotionComboGroupRuleUid" to this.promotionComboGroupRuleUid, "productName" to this.productName, "barcode" to this.barcode, "scanBarcode" to this.scanBarcode, "totalProfit" to this.totalProfit, "subTotal" to this.subTotal, "giveReason" to this.giveReason, "orderBatchUid" to this.orderBatchUid, "orderBatch" to this.orderBatch, "productAttributes" to this.productAttributes, "guiders" to this.guiders, "discountDetails" to this.discountDetails, "dishesStatus" to this.dishesStatus, "kitchenStatus" to this.kitchenStatus, "createdDateTime" to this.createdDateTime, "remark" to this.remark, "updatedDateTime" to this.updatedDateTime, "additionalInfo" to this.additionalInfo, "isWaitWeigh" to this.isWaitWeigh, "thirdCouponInfoUid" to this.thirdCouponInfoUid, "type" to this.type, "promotionComboGroupPendingOrderItems" to this.promotionComboGroupPendingOrderItems);
    }
}
