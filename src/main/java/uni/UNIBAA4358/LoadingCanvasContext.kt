package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.DrawableContext
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 画布上下文
 */
open class LoadingCanvasContext(
    /**
     * 画布context
     */
    @JsonNotNull
    var ctx: Ref<DrawableContext>,
    /**
     * loading图尺寸参数
     */
    @JsonNotNull
    var dimensions: Ref<Dimensions>,
    /**
     * canvas底图-loading图尺寸
     */
    var updateDimensions: (bgCanvas: UniElement) -> Unit
) : UTSObject() {
}
