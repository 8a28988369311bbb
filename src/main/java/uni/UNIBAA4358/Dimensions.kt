package uni.UNIBAA4358

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Stands in for the loading component's Dimensions type, which the checkout lacks. Written from
 * LoadingCanvasContext (a Ref of it, refreshed from the canvas by updateDimensions) and its
 * neighbour AnimationParams: the loading image's size, without the colour.
 */
open class Dimensions (

    @JsonNotNull var width: Number,

    @JsonNotNull var height: Number,

    @JsonNotNull var center: UTSArray<Number>,

    @JsonNotNull var size: Number,

) : UTSObject()
