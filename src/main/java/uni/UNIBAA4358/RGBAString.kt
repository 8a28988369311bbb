/*
 * Holds a colour whose red, green and blue are strings and whose alpha is numeric, all marked
 * non-null for JSON.
 */
package uni.UNIBAA4358

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBAString(
    @JsonNotNull
    open var r: String,
    @JsonNotNull
    open var g: String,
    @JsonNotNull
    open var b: String,
    @JsonNotNull
    open var a: Number,
) : UTSObject() {
}
