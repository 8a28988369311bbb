/*
 * Builds a left-aligned text print line that joins the map's account and tel entries.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

//行数据
class TicketContactLine: UTSJSONObject {

    var type: Number = 1 //1 表示文本
    var align: String = "left" //对齐，center、left、right
    var fontSize: Number = 20 //字体大小
    var text: String = "" //要打印的文本

    //text 必须为字符串 如："内容"、"\u4e2d\u6587"
    constructor(data: Map<String, Any?>) {


        // Both entries are cast to String, so a missing entry throws; for example "A" and "1" give
        // "A    TLF:1".
        this.text = (data["account"] as String) + "    TLF:" + (data["tel"] as String)
    }

}
