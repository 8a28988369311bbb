package uni.UNIBAA4358

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject

//行数据
class TicketLogoImage: UTSJSONObject {

    /**
     * Type 2 prints an image from path s at size w by h instead of text.
     */
    var type: Number = 2 //2 表示图片
    var align: String = "center" //对齐，center、left、right
    var fontSize: Number = 20 //字体大小
    var text: String = "" //要打印的文本
    var s: String = ""
    var w: Number = 0
    var h: Number = 0

    //text 必须为字符串 如："内容"、"\u4e2d\u6587"
    constructor() {
        
        // Logo image is read from the app's external files directory
        var wwwPath = UTSAndroid.getAppContext()?.getExternalFilesDir(null)?.absolutePath
        // If the context or external files directory is null, the path becomes "null/logo2.jpg".
        this.s = "${wwwPath}/logo2.jpg"
        // The logo is always requested at 300 by 200.
        this.w = 300
        this.h = 200
    }



}
