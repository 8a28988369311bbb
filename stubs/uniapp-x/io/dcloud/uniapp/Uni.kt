// Stands in for the uni-app x runtime: the error type of uni APIs and the native component registry.
package io.dcloud.uniapp

interface IUniError {
    var errSubject: String
    var errCode: Number
    var errMsg: String
}

open class UniError() : Exception(), IUniError {
    override var errSubject: String = ""
    override var errCode: Number = 0
    override var errMsg: String = ""
    constructor(errSubject: String, errCode: Number, errMsg: String) : this() {
        this.errSubject = errSubject; this.errCode = errCode; this.errMsg = errMsg
    }
    override val message: String get() = errMsg
}

object UniSDKEngine {
    /** Native components by tag; nothing native is drawn in the text screen. */
    val components = HashMap<String, Pair<Class<*>, Class<*>>>()
    @JvmStatic fun registerUniComponent(tag: String, component: Class<*>, element: Class<*>) { components[tag] = component to element }
}
