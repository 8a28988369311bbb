package uni.UNIBAA4358

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

/** The props of l-keyboard (GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboard). */
interface KeyboardProps {
    var visible: Boolean
    var title: String?
    var type: String
    var safeAreaInsetBottom: Boolean
    var extraKey: UTSArray<String>?
    var zIndex: Number?
    var showDeleteKey: Boolean
    var randomKeyOrder: Boolean
    var closeText: String
    var deleteText: String
    var maxlength: Number
    var overlay: Boolean
    var beforeClose: Function1<UTSJSONObject, UTSPromise<Boolean>>?
}

/**
 * One key of l-keyboard: its text, its type ("text", "extra", "delete", "close"), whether it
 * spans two places, and how many keys share a row (null: the layout's own width).
 */
open class Key(
    @JsonNotNull open var text: String,
    @JsonNotNull open var type: String,
    @JsonNotNull open var wider: Boolean,
    open var keysPerRow: Number? = null
) : UTSObject()

/** Labels of l-keyboard's special keys. */
object EXTRA_KEYS {
    val delete: String = "删除"
}
