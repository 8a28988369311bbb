/*
 * Reactive model of a restaurant table, linked to an area by restaurantAreaUid, in which every
 * field defaults to null.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.UTSReactiveObject

open class RestaurantTable(
    open var uid: String? = null,
    open var restaurantAreaUid: String? = null,
    open var number: String? = null,
    open var name: String? = null,
    open var enable: Number? = null,
    open var tableOrder: Number? = null,
    open var tableType: Number? = null,
    open var seatingQuantity: Number? = null,
    open var seatingFee: Number? = null,
    open var seatingMinFeeLimit: Number? = null
) : UTSReactiveObject() {
    /**
     * Wraps this instance in a RestaurantTableReactiveObject, together with the readonly, shallow
     * and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RestaurantTableReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
