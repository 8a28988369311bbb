/*
 * Groups a table's status, table and area; each stays null until set.
 */
package uni.UNIBAA4358

/**
 * 桌台完整信息：桌台状态、桌子、区域（区域可为空）
 */
open class FullTableInfo {
    open var tableStatus: TableStatus? = null
    open var restaurantTable: RestaurantTable? = null
    open var restaurantArea: RestaurantArea? = null
}

/**
 * 同一对象的另一名称（退菜页按此名读取 getFullTableInfo 的结果）
 */
typealias RestaurantTableVo = FullTableInfo
