package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toFixed

/**
 * 行数据
 */
//行数据
class TicketTotalLine: UTSJSONObject {

    var type: Number = 1 //1 表示文本

    var align: String = "left" //对齐，center、left、right

    var fontSize: Number = 40 //字体大小

    var text: String = "" //要打印的文本

    //text 必须为字符串 如："内容"、"\u4e2d\u6587"
    constructor(total: Number) {
        // Two decimals plus a euro sign, e.g. 12.5 gives "TOTAL : 12.50€".
        this.text = "TOTAL : " + total.toFixed(2) + "\u20ac"
    }

}
