/*
 * Renders one menu category as a tappable entry, with its class marked current when it matches the
 * category being shown.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.jvm.internal.Ref

class MenuItemRender : (MenuCategory, Number, Number, Any?) -> Any? {
    private var showCategoryObj: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuCategory>>
    private var handleMenuTap: ((String) -> Unit)
    constructor(showCategoryObj: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuCategory>>, handleMenuTap: ((String) -> Unit)) : super() {
        this.showCategoryObj = showCategoryObj
        this.handleMenuTap = handleMenuTap
    }
    /**
     * A null uid still gives an id, "menu-null", because Kotlin string concatenation prints null.
     */
    override fun invoke(item: MenuCategory, index: Number, number: Number, extra: Any?): Any? {
        // The current flag compares uids. A category with uid "a1" is current only while
        // showCategoryObj holds a category whose uid is also "a1".
        return _cE("view", _uM("class" to _nC(_uA(
            "menu",
            _uM("current" to (item.uid == unref(this.showCategoryObj.element).uid))
        )), "id" to "menu-" + item.uid, "key" to index, "onClick" to MenuTapAction(this.handleMenuTap, item)), _uA(
            _cE("text", null, _tD(item.name), 1)
        ), 10, _uA(
            "id",
            "onClick"
        ))
    }
}
