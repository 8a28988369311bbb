/*
 * Reactive model of a restaurant area in which every field defaults to null.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.UTSReactiveObject

open class RestaurantArea(
    open var uid: String? = null,
    open var name: String? = null,
    open var userId: String? = null,
    open var areaType: Number? = null,
    open var seatingFeeName: String? = null,
    open var swapTableEnablePrinter: Number? = null
) : UTSReactiveObject() {
    /**
     * Builds the reactive proxy for this instance and passes the readonly, shallow and skip flags
     * through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RestaurantAreaReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
