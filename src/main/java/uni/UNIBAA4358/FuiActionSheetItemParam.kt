package uni.UNIBAA4358

import io.dcloud.uts.UTSObject

/**
 * One entry of fui-actionsheet's itemList: the text shown, its colour, its size, and a value the
 * page gets back with the click.
 */
open class FuiActionSheetItemParam(
    open var text: String = "",
    open var color: String? = null,
    open var size: Number? = null,
    open var param: Any? = null
) : UTSObject()
