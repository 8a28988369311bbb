/*
 * Holds numeric red, green and blue colour components, each marked non-null for JSON.
 */
package uni.UNIBAA4358

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGB(
    @JsonNotNull
    open var r: Number,
    @JsonNotNull
    open var g: Number,
    @JsonNotNull
    open var b: Number,
) : UTSObject() {
}
