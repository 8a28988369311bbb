/*
 * Builds a centred text print line taken from the map's "company" entry.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

//行数据
class TicketCompanyLine: UTSJSONObject {

    var type: Number = 1 //1 表示文本
    var align: String = "center" //对齐，center、left、right
    var fontSize: Number = 20 //字体大小
    /**
     * Stays null when the map has no company.
     */
    var text: Any? = null //要打印的文本

    constructor(data: Map<String, Any?>) {
        this.text = data["company"]
    }


}
