/*
 * Page data object with default white color and 36rpx font size as JSON fields.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class GenPagesMineMineData : UTSJSONObject() {
    var color: String = "#FFFFFF"
    var fontSize: String = "36rpx"
}
