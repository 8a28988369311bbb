/*
 * A print item whose text is a single space, left aligned at size 20.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class PrintSpacerItem4() : UTSJSONObject() {
    var type: Number = 1

    var align: String = "left"

    var fontSize: Number = 20

    var text: String = " "
}
