package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

//行数据
class TicketBlankLine: UTSJSONObject {

    var type: Number = 1 //1 表示文本
    var align: String = "left" //对齐，center、left、right
    var fontSize: Number = 20 //字体大小
    /**
     * One space rather than no text, so the line prints as blank spacing.
     */
    var text: String = " " //要打印的文本

    //text 必须为字符串 如："内容"、"\u4e2d\u6587"
    constructor()


}
