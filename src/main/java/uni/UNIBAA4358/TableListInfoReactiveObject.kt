/*
 * Wraps a TableListInfo record so that each read and write of its ten fields goes through the
 * uni-app Vue reactive helpers instead of touching plain fields. A read passes the raw object, the
 * field name, the current value and the readonly and shallow flags to _tRG, and returns whatever
 * _tRG gives back. A write first asks __v_canSet, then stores the value on the raw object, and
 * finally reports the field name with the old and new values to _tRS. The raw object is the only
 * store of state, and this wrapper shares it with any clone made from it.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor is handed the raw record's current field values. Every one of those
 * ten fields is overridden below, so reads and writes on this wrapper reach __v_raw rather than
 * the inherited values.
 */
class TableListInfoReactiveObject(__v_raw: TableListInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TableListInfo(__v_raw.uid, __v_raw.tableStatusUid, __v_raw.restaurantAreaUid, __v_raw.name, __v_raw.status, __v_raw.pendingOrderUid, __v_raw.totalAmount, __v_raw.peopleCount, __v_raw.rowVersion, __v_raw.fullRowVersion), IUTSReactive<TableListInfo> {
    /**
     * The underlying record that holds the real values; every getter and setter below reads or
     * writes it directly.
     */
    override var __v_raw: TableListInfo = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * super<IUTSReactive> picks the interface's implementation explicitly rather than the one from
     * TableListInfo; toLog and toLogV2Simple below make the same choice.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Returns a new wrapper around the same raw object, not a copy of it. Writes made through
     * either wrapper therefore change the values both of them read, unless __v_canSet blocks the
     * write.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TableListInfoReactiveObject {
        return TableListInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every field below follows this pattern. For example, setting uid from "a" to "b" reads "a"
     * into a local, writes "b" to __v_raw.uid, then calls _tRS with the key "uid", "a" and "b".
     */
    override var uid: String?
        get() {
            return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: the raw value
            // stays unchanged and _tRS is not called.
            if (!__v_canSet("uid")) {
                return
            }
            // The old value has to be read before the write, because afterwards __v_raw holds only
            // the new one.
            val uid = __v_raw.uid;
            __v_raw.uid = value;
            _tRS(__v_raw, "uid", uid, value)
        }
    override var tableStatusUid: String?
        get() {
            return _tRG(__v_raw, "tableStatusUid", __v_raw.tableStatusUid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tableStatusUid")) {
                return
            }
            val tableStatusUid = __v_raw.tableStatusUid;
            __v_raw.tableStatusUid = value;
            _tRS(__v_raw, "tableStatusUid", tableStatusUid, value)
        }
    override var restaurantAreaUid: String?
        get() {
            return _tRG(__v_raw, "restaurantAreaUid", __v_raw.restaurantAreaUid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("restaurantAreaUid")) {
                return
            }
            val restaurantAreaUid = __v_raw.restaurantAreaUid;
            __v_raw.restaurantAreaUid = value;
            _tRS(__v_raw, "restaurantAreaUid", restaurantAreaUid, value)
        }
    override var name: String?
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val name = __v_raw.name;
            __v_raw.name = value;
            _tRS(__v_raw, "name", name, value)
        }
    /**
     * Numeric fields use the same get and set path as the string fields; only the declared type
     * differs.
     */
    override var status: Number?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val status = __v_raw.status;
            __v_raw.status = value;
            _tRS(__v_raw, "status", status, value)
        }
    override var pendingOrderUid: String?
        get() {
            return _tRG(__v_raw, "pendingOrderUid", __v_raw.pendingOrderUid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pendingOrderUid")) {
                return
            }
            val pendingOrderUid = __v_raw.pendingOrderUid;
            __v_raw.pendingOrderUid = value;
            _tRS(__v_raw, "pendingOrderUid", pendingOrderUid, value)
        }
    override var totalAmount: Number?
        get() {
            return _tRG(__v_raw, "totalAmount", __v_raw.totalAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("totalAmount")) {
                return
            }
            val totalAmount = __v_raw.totalAmount;
            __v_raw.totalAmount = value;
            _tRS(__v_raw, "totalAmount", totalAmount, value)
        }
    override var peopleCount: Number?
        get() {
            return _tRG(__v_raw, "peopleCount", __v_raw.peopleCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("peopleCount")) {
                return
            }
            val peopleCount = __v_raw.peopleCount;
            __v_raw.peopleCount = value;
            _tRS(__v_raw, "peopleCount", peopleCount, value)
        }
    override var rowVersion: Number?
        get() {
            return _tRG(__v_raw, "rowVersion", __v_raw.rowVersion, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rowVersion")) {
                return
            }
            val rowVersion = __v_raw.rowVersion;
            __v_raw.rowVersion = value;
            _tRS(__v_raw, "rowVersion", rowVersion, value)
        }
    override var fullRowVersion: Number?
        get() {
            return _tRG(__v_raw, "fullRowVersion", __v_raw.fullRowVersion, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fullRowVersion")) {
                return
            }
            val fullRowVersion = __v_raw.fullRowVersion;
            __v_raw.fullRowVersion = value;
            _tRS(__v_raw, "fullRowVersion", fullRowVersion, value)
        }
}
