/*
 * Holds the state and controls of a loading indicator: ratio, type and color values plus five
 * callbacks (play, failed, clear, destroy, pause), all set through the constructor. As a
 * UTSReactiveObject it is wrapped by __v_create, which returns a UseLoadingReturnReactiveObject
 * around this instance.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UseLoadingReturn : UTSReactiveObject {
    @JsonNotNull
    open var ratio: Number;
    @JsonNotNull
    open var type: String;
    @JsonNotNull
    open var color: String;
    open var play: () -> Unit;
    open var failed: () -> Unit;
    open var clear: () -> Unit;
    open var destroy: () -> Unit;
    open var pause: () -> Unit;
    constructor(ratio: Number, type: String, color: String, play: () -> Unit, failed: () -> Unit, clear: () -> Unit, destroy: () -> Unit, pause: () -> Unit) {
        this.ratio = ratio;
        this.type = type;
        this.color = color;
        this.play = play;
        this.failed = failed;
        this.clear = clear;
        this.destroy = destroy;
        this.pause = pause;
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UseLoadingReturnReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
