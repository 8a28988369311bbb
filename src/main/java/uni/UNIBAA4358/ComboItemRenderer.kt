/*
 * Builds the virtual node for one promotional combo in a scrolling list: image, combo name, euro
 * price and, when the combo uses properties, a button to choose specifications. The image and the
 * button each get their own handler object bound to the group, and both open the same combo detail
 * modal. The list index is the node key, and the last two parameters are ignored.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

class ComboItemRenderer(private val baseUrl: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, private val ctx: GenPagesRestaurantMenuSelf, private val showPromotionComboGroupDetailModal: (MenuPromotionComboGroup) -> Unit) : (MenuPromotionComboGroup, Number, Number?, Any?) -> Any? {
    override fun invoke(menuPromotionComboGroup: MenuPromotionComboGroup, pageNum: Number, number: Number?, any: Any?): Any? {
        // The image src is the reactive base URL, read at render time, plus the group's image
        // path, e.g. base "/static/" and images "a.png" give "/static/a.png". Patch flag 8 with
        // the listed props marks src and onClick as dynamic.
        return _cE("view", _uM("class" to "good scroll-item", "key" to pageNum), _uA(
            _cE("image", _uM("src" to baseUrl.element.value + menuPromotionComboGroup.images, "class" to "image", "onClick" to ComboImageClickHandler(showPromotionComboGroupDetailModal, menuPromotionComboGroup)
            ), null, 8, _uA(
                "src",
                "onClick"
            )),
            _cE("view", _uM("class" to "right"), _uA(
                _cE("text", _uM("class" to "name"), _tD(menuPromotionComboGroup.comboName), 1 /* TEXT */),
                _cE("view", _uM("class" to "price_and_action"), _uA(
                    _cE("text", _uM("class" to "price"), "€" + _tD(menuPromotionComboGroup.comboPrice), 1 /* TEXT */),
                    if (numberEquals(menuPromotionComboGroup.useProperty, 1)) {
                        // The button is shown only when useProperty equals 1. Its label is the
                        // translated text for the given key, and flag 9 marks both its text and
                        // its onClick prop as dynamic.
                        _cE("view", _uM("key" to 0, "class" to "btn-group"), _uA(
                            _cE("button", _uM("type" to "primary", "class" to "btn property_btn", "hover-class" to "none", "size" to "mini", "onClick" to ComboPropertyClickHandler(showPromotionComboGroupDetailModal, menuPromotionComboGroup)
                            ), _tD(`$t`(ctx as VueComponent, "选规格")), 9, _uA(
                                "onClick"
                            ))))
                    } else {
                        // Otherwise a v-if comment placeholder keeps the child position stable, so
                        // the renderer can patch between the two branches.
                        _cC("v-if", true)
                    }
                ))
            ))
        ))
    }
}
