package uni.UNIBAA4358

/**
 * visible and preventScrollThrough are non-nullable, so every implementer must supply them. The
 * other props may be null.
 */
interface OverlayProps {
    /**
     * 持续时间
     */
    var duration: Number?
    /**
     * 是否显示遮罩层
     */
    var visible: Boolean
    /**
     * 遮罩层的背景颜色
     */
    var bgColor: String?
    /**
     * 自定义 z-index
     */
    var zIndex: Number?
    /**
     * 用户自定义的类名
     */
    var lClass: String?
    var preventScrollThrough: Boolean
    /**
     * 自定义样式字符串
     */
    var lStyle: String?
    /**
     * Add aria-label for recognition
     */
    var ariaLabel: String?
    /**
     * Add aria-role for recognition
     */
    var ariaRole: String?
}
