/*
 * Renders one promotion-combo card in a scrolling list and is called once per combo with the combo
 * and its list position. The card shows the combo image, name and euro price. Both the image tap
 * and the spec button forward the same combo to showPromotionComboGroupDetailModal. The button
 * appears only when useProperty is numerically 1. baseUrl is read through unref on each call, so a
 * later change to the ref shows up on the next render.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

class MenuPromotionComboGroupItemRender(
    private val baseUrl: Ref<String>,
    private val showPromotionComboGroupDetailModal: (menuPromotionComboGroup: MenuPromotionComboGroup) -> Unit
) : (MenuPromotionComboGroup, Number, Number?, Any?) -> Any {
    /**
     * pageNum becomes the card's key, so it must be unique among sibling cards. The last two
     * parameters are ignored and exist only to match the list renderer's function type.
     */
    override operator fun invoke(_menuPromotionComboGroup: MenuPromotionComboGroup, pageNum: Number, _indexB: Number?, _indexC: Any?): Any {
        return _cE("view", _uM("class" to "good scroll-item", "key" to pageNum), _uA(
            _cE("image", _uM(
                "src" to unref(baseUrl) + _menuPromotionComboGroup.images,
                "class" to "image",
                "onClick" to { showPromotionComboGroupDetailModal(_menuPromotionComboGroup) }
            ), null, 8, _uA(
                "src",
                "onClick"
            )),
            _cE("view", _uM("class" to "right"), _uA(
                _cE("text", _uM("class" to "name"), _tD(_menuPromotionComboGroup.comboName), 1 /* TEXT */),
                _cE("view", _uM("class" to "price_and_action"), _uA(
                    _cE("text", _uM("class" to "price"), "€" + _tD(_menuPromotionComboGroup.comboPrice), 1 /* TEXT */),
                    if (numberEquals(_menuPromotionComboGroup.useProperty, 1)) {
                        // The branch is chosen with numberEquals, so a useProperty that is
                        // numerically 1 in any Number type shows the button.
                        _cE("view", _uM("key" to 0, "class" to "btn-group"), _uA(
                            _cE("button", _uM(
                                "type" to "primary",
                                "class" to "btn property_btn",
                                "hover-class" to "none",
                                "size" to "mini",
                                "onClick" to { showPromotionComboGroupDetailModal(_menuPromotionComboGroup) }
                            ), " 选规格 ", 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        // Any other useProperty value, such as 0, gets no spec button in this
                        // slot.
                        _cC("v-if", true)
                    }
                ))
            ))
        ))
    }
}
