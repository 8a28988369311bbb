/*
 * Renders one entry of the category menu per call, with a signature that fits a list render
 * function. An entry gets the "current" class when its uid equals the uid in showCategoryObj, and
 * tapping it reports that uid to handleMenuTap.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.jvm.internal.Ref.ObjectRef

internal class CategoryItemRender(
    private val showCategoryObj: ObjectRef<Ref<MenuCategory>>,
    private val handleMenuTap: (uid: String) -> Unit
) : (MenuCategory, Number, Number, Any?) -> Any? {
    override fun invoke(item: MenuCategory, index: Number, position: Number, cached: Any?): Any? {
        val _ctx = this;
        // The comparison reads showCategoryObj at render time, so changing the shown category
        // moves the highlight on the next render.
        return _cE("view", _uM("class" to _nC(_uA(
            "menu",
            _uM("current" to (item.uid == unref(_ctx.showCategoryObj.element).uid))
        )), "id" to "menu-" + item.uid, "key" to index, "onClick" to fun() {
            // The !! throws at tap time if the category's uid is null.
            _ctx.handleMenuTap(item.uid!!);
        }), _uA(
            _cE("text", null, _tD(item.name), 1 /* TEXT */)
        ), 10 /* CLASS, PROPS */, _uA(
            "id",
            "onClick"
        ))
    }
}
