/*
 * Reactive proxy over a UseLoadingReturn. Reads of ratio, type and color go through _tRG, and
 * writes go through _tRS, while the values themselves live on the wrapped __v_raw. The superclass
 * constructor gets the raw object's current values only to satisfy UseLoadingReturn's constructor.
 * The callbacks are not overridden, so the proxy keeps the callbacks it had when it was built and
 * does not see later changes to the raw object's callbacks.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class UseLoadingReturnReactiveObject : UseLoadingReturn, IUTSReactive<UseLoadingReturn> {
    override var __v_raw: UseLoadingReturn;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Builds a new proxy over the same raw object, not over this proxy, so the flags change
     * without nesting wrappers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UseLoadingReturnReactiveObject {
        return UseLoadingReturnReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(__v_raw: UseLoadingReturn, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.ratio, __v_raw.type, __v_raw.color, __v_raw.play, __v_raw.failed, __v_raw.clear, __v_raw.destroy, __v_raw.pause) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override var ratio: Number
        get() {
            return _tRG(__v_raw, "ratio", __v_raw.ratio, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet("ratio") is false, the setter returns early and leaves the raw value
            // untouched with no _tRS call.
            if (!__v_canSet("ratio")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both the old and
            // the new value.
            val oldValue = this.__v_raw.ratio
            this.__v_raw.ratio = value
            _tRS(this.__v_raw, "ratio", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    override var color: String
        get() {
            return _tRG(__v_raw, "color", __v_raw.color, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("color")) {
                return
            }
            val oldValue = this.__v_raw.color
            this.__v_raw.color = value
            _tRS(this.__v_raw, "color", oldValue, value)
        }
}
