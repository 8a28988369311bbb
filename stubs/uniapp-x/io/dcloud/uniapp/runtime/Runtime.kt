// Stands in for the uni-app x runtime: DOM events and element types (io.dcloud.uniapp.runtime).
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData

open class UniEvent(open val type: String = "") {
    var target: Any? = null
    var currentTarget: Any? = null
    val timeStamp: Number = System.currentTimeMillis()
    open fun stopPropagation() {}
    open fun preventDefault() {}
}

open class UniInputEventDetail(open var value: String, open var cursor: Number = value.length)
open class UniInputEvent(value: String) : UniEvent("input") { open val detail = UniInputEventDetail(value) }
open class UniInputConfirmEvent(value: String) : UniEvent("confirm") { open val detail = UniInputEventDetail(value) }
open class UniInputBlurEvent(value: String) : UniEvent("blur") { open val detail = UniInputEventDetail(value) }
open class UniInputFocusEvent(value: String, height: Number = 0) : UniEvent("focus") {
    open val detail = UniInputFocusEventDetail(value, height)
}
open class UniInputFocusEventDetail(open var value: String, open var height: Number)
open class UniInputKeyboardHeightChangeEventDetail(open var height: Number, open var duration: Number)
open class UniInputKeyboardHeightChangeEvent(height: Number = 0) : UniEvent("keyboardheightchange") {
    open val detail = UniInputKeyboardHeightChangeEventDetail(height, 0)
}
open class UniTouchEvent(type: String = "click") : UniEvent(type)

/** An element of the page (the runtime's VNode is one). */
interface UniElement {
    /** Draws the element into an image file (the runtime's VNode can: io.dcloud.uniapp.vue.Snapshot). */
    fun takeSnapshot(options: TakeSnapshotOptions) {
        val res = TakeSnapshotFail(-1, "takeSnapshot:fail not supported")
        options.fail?.invoke(res)
        options.complete?.invoke(res)
    }
}

open class UniElementImpl(open val data: INodeData?, open val pageNode: PageNode?) : UniElement

/** A canvas drawing context: nothing is drawn in the text screen. */
open class DrawableContext

open class TakeSnapshotSuccess(open var tempFilePath: String)
open class TakeSnapshotFail(open var errCode: Number = -1, open var errMsg: String = "takeSnapshot:fail")
open class TakeSnapshotOptions(
    open var type: String? = null,
    open var format: String? = null,
    open var success: ((res: TakeSnapshotSuccess) -> Unit)? = null,
    open var fail: ((res: TakeSnapshotFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)

/** Frames come from the runtime's timer queue, one every 16 ms of its clock. */
fun requestAnimationFrame(cb: (timestamp: Number) -> Unit): Number =
    io.dcloud.uts.setTimeout({ cb(System.currentTimeMillis()) }, 16)

fun cancelAnimationFrame(id: Number) { io.dcloud.uts.clearTimeout(id) }
