/*
 * Wraps a RestaurantTable so that every property read and write on the wrapper goes to the wrapped
 * object held in __v_raw, routed through the uni-app reactive helpers. Each getter hands the raw
 * value plus the readonly and shallow flags to _tRG and returns its result. Each setter first asks
 * __v_canSet, then writes the raw object and reports the old and new value to _tRS. __v_clone
 * yields another wrapper over the same raw object, so all wrappers of one table share its data.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RestaurantTableReactiveObject : RestaurantTable, IUTSReactive<RestaurantTable> {
    /**
     * The wrapped object holds the real field values. The overriding accessors below have no
     * backing fields of their own, so nothing they return comes from the inherited state.
     */
    override var __v_raw: RestaurantTable
    /**
     * This and __v_isShallow are passed to _tRG on each read. They are var, so changing them
     * affects later reads through this same wrapper.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies the raw object's current values into the inherited RestaurantTable
     * state. This class's accessors never return those copies, and the copies do not follow later
     * changes to __v_raw.
     */
    constructor(__v_raw: RestaurantTable, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.uid, __v_raw.restaurantAreaUid, __v_raw.number, __v_raw.name, __v_raw.enable, __v_raw.tableOrder, __v_raw.tableType, __v_raw.seatingQuantity, __v_raw.seatingFee, __v_raw.seatingMinFeeLimit) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags differ. The clone shares __v_raw, so a write through either wrapper is seen
     * by reads through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RestaurantTableReactiveObject {
        return RestaurantTableReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var uid: String?
        get() {
            return _tRG(this.__v_raw, "uid", this.__v_raw.uid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without error and _tRS is
            // not called.
            if (this.__v_canSet("uid")) {
                // The old value is captured before the write so _tRS gets both values. For
                // example, changing uid from "T1" to "T2" calls _tRS(raw, "uid", "T1", "T2").
                val oldValue = this.__v_raw.uid
                this.__v_raw.uid = value
                _tRS(this.__v_raw, "uid", oldValue, value)
            }
        }
    override var restaurantAreaUid: String?
        get() {
            return _tRG(this.__v_raw, "restaurantAreaUid", this.__v_raw.restaurantAreaUid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("restaurantAreaUid")) {
                val oldValue = this.__v_raw.restaurantAreaUid
                this.__v_raw.restaurantAreaUid = value
                _tRS(this.__v_raw, "restaurantAreaUid", oldValue, value)
            }
        }
    override var number: String?
        get() {
            return _tRG(this.__v_raw, "number", this.__v_raw.number, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("number")) {
                val oldValue = this.__v_raw.number
                this.__v_raw.number = value
                _tRS(this.__v_raw, "number", oldValue, value)
            }
        }
    override var name: String?
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("name")) {
                val oldValue = this.__v_raw.name
                this.__v_raw.name = value
                _tRS(this.__v_raw, "name", oldValue, value)
            }
        }
    override var enable: Number?
        get() {
            return _tRG(this.__v_raw, "enable", this.__v_raw.enable, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("enable")) {
                val oldValue = this.__v_raw.enable
                this.__v_raw.enable = value
                _tRS(this.__v_raw, "enable", oldValue, value)
            }
        }
    override var tableOrder: Number?
        get() {
            return _tRG(this.__v_raw, "tableOrder", this.__v_raw.tableOrder, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("tableOrder")) {
                val oldValue = this.__v_raw.tableOrder
                this.__v_raw.tableOrder = value
                _tRS(this.__v_raw, "tableOrder", oldValue, value)
            }
        }
    override var tableType: Number?
        get() {
            return _tRG(this.__v_raw, "tableType", this.__v_raw.tableType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("tableType")) {
                val oldValue = this.__v_raw.tableType
                this.__v_raw.tableType = value
                _tRS(this.__v_raw, "tableType", oldValue, value)
            }
        }
    override var seatingQuantity: Number?
        get() {
            return _tRG(this.__v_raw, "seatingQuantity", this.__v_raw.seatingQuantity, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("seatingQuantity")) {
                val oldValue = this.__v_raw.seatingQuantity
                this.__v_raw.seatingQuantity = value
                _tRS(this.__v_raw, "seatingQuantity", oldValue, value)
            }
        }
    override var seatingFee: Number?
        get() {
            return _tRG(this.__v_raw, "seatingFee", this.__v_raw.seatingFee, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("seatingFee")) {
                val oldValue = this.__v_raw.seatingFee
                this.__v_raw.seatingFee = value
                _tRS(this.__v_raw, "seatingFee", oldValue, value)
            }
        }
    override var seatingMinFeeLimit: Number?
        get() {
            return _tRG(this.__v_raw, "seatingMinFeeLimit", this.__v_raw.seatingMinFeeLimit, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // As in every property here, the string key given to __v_canSet, _tRG and _tRS is the
            // property's own name. A new property must repeat that name in all three places in its
            // getter and setter.
            if (this.__v_canSet("seatingMinFeeLimit")) {
                val oldValue = this.__v_raw.seatingMinFeeLimit
                this.__v_raw.seatingMinFeeLimit = value
                _tRS(this.__v_raw, "seatingMinFeeLimit", oldValue, value)
            }
        }
}
