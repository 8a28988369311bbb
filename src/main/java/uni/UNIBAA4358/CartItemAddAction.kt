/*
 * Wraps an add handler together with a cart item index, giving a no-argument callback that a
 * template event can call.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

internal class CartItemAddAction: UTSJSONObject {
    open var index: Number;
    open lateinit var handleCartItemAdd: (index: Number) -> Unit;
    constructor(handleCartItemAdd: (index: Number) -> Unit, index: Number) : super() {
        this.handleCartItemAdd = handleCartItemAdd;
        this.index = index;
    }
    /**
     * index is read each time this runs, so reassigning it changes which item is passed.
     */
    open var _bind: () -> Unit = fun(){
        this.handleCartItemAdd(index);
    }
    ;
}
