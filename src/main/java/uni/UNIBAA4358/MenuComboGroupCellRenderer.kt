/*
 * Renders one promotion combo group as a list cell with its picture, combo name, euro price and,
 * only when useProperty equals 1, a spec button. Both the picture and that button call
 * showPromotionComboGroupDetailModal with the same group, so either one opens the group's detail
 * modal. The image address is read from the shared baseUrl reference on every render.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import kotlin.jvm.internal.Ref.ObjectRef

internal class MenuComboGroupCellRenderer(private val baseUrl: ObjectRef<Ref<String>>, private val ctx: GenPagesRestaurantMenuSelf, private val showPromotionComboGroupDetailModal: (group: MenuPromotionComboGroup) -> Unit) : (MenuPromotionComboGroup, Number, Number?, Any?) -> Any? {
    override fun invoke(group: MenuPromotionComboGroup, pageNum: Number, vueId_11_49: Number?, cached: Any?): Any? {
        // The picture source is baseUrl's current value with group.images appended as is, with no
        // separator added; for example, 'img/' plus 'c1.png' gives 'img/c1.png'.
        return _cE("view", _uM("class" to "good scroll-item", "key" to pageNum), _uA(
            _cE("image", _uM("src" to (unref(baseUrl.element) + group.images), "class" to "image", "onClick" to fun(){
                showPromotionComboGroupDetailModal(group)
            }), null, 8, _uA(
                "src",
                "onClick"
            )),
            _cE("view", _uM("class" to "right"), _uA(
                _cE("text", _uM("class" to "name"), _tD(group.comboName), 1),
                _cE("view", _uM("class" to "price_and_action"), _uA(
                    _cE("text", _uM("class" to "price"), "€" + _tD(group.comboPrice), 1),
                    if (numberEquals(group.useProperty, 1)) {
                        _cE("view", _uM("key" to 0, "class" to "btn-group"), _uA(
                            _cE("button", _uM("type" to "primary", "class" to "btn property_btn", "hover-class" to "none", "size" to "mini", "onClick" to fun(){
                                showPromotionComboGroupDetailModal(group)
                            }), _tD(ctx.`$t`("选规格")), 9, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        // Groups whose useProperty is not 1 get no spec button, so the picture is
                        // their only way to open the modal from this cell.
                        _cC("v-if", true)
                    }
                ))
            ))
        ))
    }
}
