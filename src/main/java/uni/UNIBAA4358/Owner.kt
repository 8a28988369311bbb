package uni.UNIBAA4358

/**
 * 店主：owner 表的一行（列 UserId、account）
 */
open class Owner {
    open var userId: String? = null
    open var account: String? = null
}
