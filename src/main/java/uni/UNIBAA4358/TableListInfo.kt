/*
 * Holds the fields of one entry in a table list as a reactive object; every field is nullable and
 * defaults to null, so any subset can be passed to the constructor by name.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.UTSReactiveObject

open class TableListInfo : UTSReactiveObject {
    open var uid: String? = null
    open var tableStatusUid: String? = null
    open var restaurantAreaUid: String? = null
    open var name: String? = null
    open var status: Number? = null
    open var pendingOrderUid: String? = null
    open var totalAmount: Number? = null
    open var peopleCount: Number? = null
    open var rowVersion: Number? = null
    open var fullRowVersion: Number? = null
    /**
     * Each parameter is copied onto the field of the same name without checks or conversion.
     */
    constructor(uid: String? = null, tableStatusUid: String? = null, restaurantAreaUid: String? = null, name: String? = null, status: Number? = null, pendingOrderUid: String? = null, totalAmount: Number? = null, peopleCount: Number? = null, rowVersion: Number? = null, fullRowVersion: Number? = null) {
        this.uid = uid
        this.tableStatusUid = tableStatusUid
        this.restaurantAreaUid = restaurantAreaUid
        this.name = name
        this.status = status
        this.pendingOrderUid = pendingOrderUid
        this.totalAmount = totalAmount
        this.peopleCount = peopleCount
        this.rowVersion = rowVersion
        this.fullRowVersion = fullRowVersion
    }
    /**
     * The reactivity layer calls this to wrap the instance, and it returns a
     * TableListInfoReactiveObject around this object that carries the readonly, shallow and skip
     * flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TableListInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
