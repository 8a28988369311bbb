/*
 * Turns a Boolean event value into an update of the popup visibility ref, giving a callback for a
 * two-way binding.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uts.UTSJSONObject

internal class CartPopupVisibleUpdate: UTSJSONObject {
    open var cartPopupVisible: Ref<Boolean>;
    constructor(cartPopupVisible: Ref<Boolean>) : super() {
        this.cartPopupVisible = cartPopupVisible;
    }
    open var _bind: (`$event`: Boolean) -> Unit = fun(`$event`: Boolean){
        // The field is replaced by whatever trySetRefValue returns, so later events go through
        // that result.
        cartPopupVisible = trySetRefValue(cartPopupVisible, `$event`);
    }
    ;
}
