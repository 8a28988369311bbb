/*
 * Reactive proxy around a RestaurantArea, built by RestaurantArea.__v_create. It keeps the wrapped
 * instance in __v_raw and sends every property read and write to it, so values read through the
 * proxy are always the raw object's current values. A read returns the raw value passed through
 * _tRG together with the readonly and shallow flags. A write first asks __v_canSet, then stores
 * the value in the raw object and reports the old and new values to _tRS.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

open class RestaurantAreaReactiveObject : RestaurantArea, IUTSReactive<RestaurantArea> {

    /**
     * The wrapped instance; each overridden property below reads and writes this object, not the
     * proxy's own inherited fields.
     */
    final override var __v_raw: RestaurantArea;
    
    final override var __v_isReadonly: Boolean;
    
    final override var __v_isShallow: Boolean;
    
    final override var __v_skip: Boolean
        
    
    /**
     * The superclass constructor copies the raw object's current values into the inherited fields,
     * but the overridden properties never read those copies afterwards.
     */
    constructor(__v_raw: RestaurantArea, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.uid, __v_raw.name, __v_raw.userId, __v_raw.areaType, __v_raw.seatingFeeName, __v_raw.swapTableEnablePrinter) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * A clone wraps the same raw instance with new flags, so a change made through either proxy
     * shows through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RestaurantAreaReactiveObject {
        return RestaurantAreaReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    
    override var uid: String?
        get() {
            return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without notice and the
            // raw value stays as it was.
            if (!__v_canSet("uid")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both old and new
            // values; the other five setters follow the same order.
            val oldValue = __v_raw.uid
            __v_raw.uid = value
            _tRS(__v_raw, "uid", oldValue, value)
        }
        
    override var name: String?
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
        
    override var userId: String?
        get() {
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userId")) {
                return
            }
            val oldValue = __v_raw.userId
            __v_raw.userId = value
            _tRS(__v_raw, "userId", oldValue, value)
        }
        
    override var areaType: Number?
        get() {
            return _tRG(__v_raw, "areaType", __v_raw.areaType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("areaType")) {
                return
            }
            val oldValue = __v_raw.areaType
            __v_raw.areaType = value
            _tRS(__v_raw, "areaType", oldValue, value)
        }
        
    override var seatingFeeName: String?
        get() {
            return _tRG(__v_raw, "seatingFeeName", __v_raw.seatingFeeName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("seatingFeeName")) {
                return
            }
            val oldValue = __v_raw.seatingFeeName
            __v_raw.seatingFeeName = value
            _tRS(__v_raw, "seatingFeeName", oldValue, value)
        }
        
    override var swapTableEnablePrinter: Number?
        get() {
            return _tRG(__v_raw, "swapTableEnablePrinter", __v_raw.swapTableEnablePrinter, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("swapTableEnablePrinter")) {
                return
            }
            val oldValue = __v_raw.swapTableEnablePrinter
            __v_raw.swapTableEnablePrinter = value
            _tRS(__v_raw, "swapTableEnablePrinter", oldValue, value)
        }
        
}
