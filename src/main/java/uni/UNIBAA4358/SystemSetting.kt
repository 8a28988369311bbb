package uni.UNIBAA4358

/**
 * 系统设置：systemSetting 表的一行，id 为设置名（如 isShowShortcut），value 为其值
 */
open class SystemSetting {
    open var id: String = ""
    open var value: String = ""
    open var remark: String = ""
}
