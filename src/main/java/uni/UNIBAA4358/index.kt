/*
 * Shared helpers and singletons: typed reads from query rows, increasing ids and timestamps,
 * decimal-exact arithmetic, toast shortcuts, deep copies of menu models, and single instances of
 * the services and APIs that other code reaches through top-level vals.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

/**
 * 取查询结果某列的值；列不存在或为 null 时返回默认值。
 * 数值按默认值的类型给出：默认值为 Double 时整数转成 Double，默认值为 Int 时 Long 转成 Int，
 * 这样 `as Double`、`as Int` 的调用方拿到的是所写的类型（SQLite 整数列读出来是 Long）。
 */
@Suppress("UNCHECKED_CAST")
fun <T> getValue(map: kotlin.collections.Map<String, Any?>, key: String, default: T): T {
    val value = map[key] ?: return default
    // For example, a Long 5 read with default 0.0 comes back as 5.0; a Double passes through
    // unchanged.
    if (default is Double && value is Number && value !is Double) {
        return value.toDouble() as T
    }
    // A Long outside the Int range, such as 3000000000 with default 0, is not narrowed and reaches
    // the plain cast below still as a Long.
    if (default is Int && (value is Long || value is Short) && (value as Number).toLong() in Int.MIN_VALUE..Int.MAX_VALUE) {
        return value.toInt() as T
    }
    // The cast is unchecked because T is erased, so a mismatched type fails only where the caller
    // uses the result.
    return value as T
}

/**
 * 同上，写成 row.getValue("UserId", "") 的形式
 */
@JvmName("getValueOf")
fun <T> kotlin.collections.Map<String, Any?>.getValue(key: String, default: T): T {
    // @JvmName is needed because this extension and the plain getValue compile to the same JVM
    // signature of map, key and default.
    return getValue(this, key, default)
}

private var lastGeneratedId: Long = 0

/**
 * 生成唯一 id：数字字符串（毫秒时间戳 × 1000000 + 随机数，同一进程内递增），
 * 调用方会 toLong() 并不加引号写入 SQL。
 */
@Synchronized
fun generateId(): String {
    // For example, time 1000 ms with a random part of 42 gives 1000042000; the last three digits
    // start at zero.
    var id = System.currentTimeMillis() * 1000000 + (Math.random() * 1000).toLong() * 1000
    // Two calls in the same millisecond may draw an equal or smaller random part; the id is then
    // raised to one above the last, so ids keep increasing.
    if (id <= lastGeneratedId) {
        id = lastGeneratedId + 1
    }
    lastGeneratedId = id
    return id.toString()
}

/**
 * 当前时间，格式 yyyy-MM-dd HH:mm:ss（按文本排序即按时间排序）
 */
fun getCurrentDateTime(): String {
    // Formats in the device's default time zone, with a new formatter made on each call.
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())
}

/**
 * 乘法，按十进制计算，避免 0.1 * 3 = 0.30000000000000004
 */
fun multiply(a: Number, b: Number): Number {
    val x = a.toDouble()
    val y = b.toDouble()
    // BigDecimal's string constructor rejects NaN and infinity, so these cases fall back to plain
    // double multiplication.
    if (x.isNaN() || x.isInfinite() || y.isNaN() || y.isInfinite()) {
        return x * y
    }
    return BigDecimal(a.toString()).multiply(BigDecimal(b.toString())).toDouble()
}

/**
 * 四舍五入到 digits 位小数
 */
fun roundToPrecision(n: Number, digits: Number): Number {
    val x = n.toDouble()
    if (x.isNaN() || x.isInfinite()) {
        return x
    }
    // The rounding works on the decimal text, e.g. 2.345 to 2 digits gives 2.35 with HALF_UP.
    return BigDecimal(n.toString()).setScale(digits.toInt(), RoundingMode.HALF_UP).toDouble()
}

/**
 * 提示：错误 / 信息 / 成功 / 普通
 */
fun E(msg: String) {
    showToast(ShowToastOptions(title = msg, icon = "error"))
}
fun I(msg: String) {
    showToast(ShowToastOptions(title = msg, icon = "none"))
}
fun S(msg: String) {
    showToast(ShowToastOptions(title = msg, icon = "success"))
}
fun toast(msg: String) {
    showToast(ShowToastOptions(title = msg, icon = "none"))
}

/**
 * 深拷贝菜单商品（含规格包与规格），改拷贝不影响原对象
 */
fun cloneMenuProduct(p: MenuProduct): MenuProduct {
    val props = UTSArray<String>()
    for (prop in p.props) {
        props.push(prop)
    }
    // Only props and the attribute packages are rebuilt; every other argument is passed through as
    // it stands.
    return MenuProduct(p.uid, p.name, p.price, p.images, p.attribute6, p.useProperty, p.remark, props, p.propsText, p.discount, p.sourcePrice, p.totalAmount, p.addProductAmount, p.quantity, p.shortcut, p.barcode, p.type, cloneMenuProductAttributePackageList(p.menuProductAttributePackageList))
}

/**
 * 深拷贝套餐商品（含已选列表与规格包）
 */
fun cloneMenuPromotionCombo(c: MenuPromotionCombo): MenuPromotionCombo {
    val selectedList = UTSArray<MenuPromotionCombo>()
    for (selected in c.selectedList) {
        selectedList.push(cloneMenuPromotionCombo(selected))
    }
    return MenuPromotionCombo(c.uid, c.productUid, c.productName, c.additionMoney, c.isDefault, c.isSelected, c.quantity, c.image, c.promotionalPrice, c.subTotal, c.remark, selectedList, cloneMenuProductAttributePackageList(c.menuProductAttributePackageList))
}

/**
 * 深拷贝套餐组（含包装与其中的套餐商品）
 */
fun cloneMenuPromotionComboGroup(g: MenuPromotionComboGroup): MenuPromotionComboGroup {
    val packages = UTSArray<MenuPromotionOptionPackage>()
    for (pkg in g.menuPromotionOptionPackageList) {
        val combos = UTSArray<MenuPromotionCombo>()
        for (combo in pkg.menuPromotionComboList) {
            combos.push(cloneMenuPromotionCombo(combo))
        }
        packages.push(MenuPromotionOptionPackage(pkg.uid, pkg.packageName, pkg.optionQuantity, pkg.quantity, pkg.initOptionQuantity, combos))
    }
    return MenuPromotionComboGroup(g.uid, g.promotionRuleUid, g.comboName, g.comboPrice, g.sourcePrice, g.totalAmount, g.useProperty, g.attribute6, g.images, g.remark, g.addProductAmount, g.totalAdditionAmount, g.totalTastesAmount, g.quantity, g.type, packages)
}

/**
 * Used by both the product copy and the combo copy; it rebuilds each package and each attribute
 * inside it.
 */
private fun cloneMenuProductAttributePackageList(list: UTSArray<MenuProductAttributePackage>): UTSArray<MenuProductAttributePackage> {
    val packages = UTSArray<MenuProductAttributePackage>()
    for (pkg in list) {
        val attributes = UTSArray<MenuProductAttribute>()
        for (a in pkg.menuProductAttributeList) {
            attributes.push(MenuProductAttribute(a.uid, a.attributeName, a.attributeValue, a.isDefault, a.code, a.value, a.price))
        }
        packages.push(MenuProductAttributePackage(pkg.uid, pkg.packageName, pkg.isOpenCheckbox, pkg.desc, attributes))
    }
    return packages
}

/**
 * 把（自动组合出的）套餐组转成购物车项：type 为 promotionComboGroup，数量 1
 */
fun transGroupToCartItem(g: MenuPromotionComboGroup): CartItem {
    return CartItem(g.uid, g.comboName, g.attribute6, g.comboPrice, 1, g.images, g.useProperty, UTSArray(), "", 0, g.remark, true, "promotionComboGroup", g.totalAmount, g.addProductAmount, g.promotionRuleUid, g.comboName, g.comboPrice, g.sourcePrice, g.images, g.totalAdditionAmount, g.totalTastesAmount, g.quantity, g.menuPromotionOptionPackageList)
}

// 服务与接口的单例
val ownerService = OwnerService()
val systemSettingService = SystemSettingService()
val tableStatusService = TableStatusService()
val pendingOrderService = PendingOrderService()
val pendingOrderItemService = PendingOrderItemService()
val productAttributeService = ProductAttributeService()
val productService = ProductService()
val restaurantTableService = RestaurantTableService()
val chyposSyncLogService = ChyposSyncLogService()
val chyposSyncLogService1 = ChyposSyncLogService1()
val productApi = ProductApi()
val pendingOrderApi = PendingOrderApi()
val restaurantTableApi = RestaurantTableApi()
val chyposSyncLogApi = ChyposSyncLogApi()
val systemSettingApi = SystemSettingApi()

/**
 * Renamed on the JVM because the top-level val systemSettingService already generates a getter
 * with this name; the same holds for the two functions below.
 */
@JvmName("getSystemSettingServiceFn")
fun getSystemSettingService(): SystemSettingService {
    return systemSettingService
}
@JvmName("getRestaurantTableApiFn")
fun getRestaurantTableApi(): RestaurantTableApi {
    return restaurantTableApi
}
@JvmName("getPendingOrderApiFn")
fun getPendingOrderApi(): PendingOrderApi {
    return pendingOrderApi
}
