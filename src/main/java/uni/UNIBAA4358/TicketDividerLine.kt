package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class TicketDividerLine: UTSJSONObject {

    var type: Number = 1 //1 表示文本
    var align: String = "left" //对齐，center、left、right
    var fontSize: Number = 20 //字体大小
    /**
     * A fixed run of 32 dashes printed at font size 20.
     */
    var text: String = "--------------------------------" //要打印的文本

    //text 必须为字符串 如："内容"、"\u4e2d\u6587"
    constructor()
}
