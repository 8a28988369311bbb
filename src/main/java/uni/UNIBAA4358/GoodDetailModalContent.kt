/*
 * Builds the node list for the product-detail modal, reading the product Ref each time it is
 * invoked. It shows a cover image, a close icon, the name and price, an attribute-package list
 * only for products that use properties, and a footer. The footer holds the total, quantity
 * buttons and an add-to-cart button. Every product field is unwrapped at render time, so the modal
 * reflects whatever product the Ref holds at that moment. The modal changes no state itself; the
 * close, quantity, property and add callbacks from the constructor are wired straight to its
 * controls.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

internal class GoodDetailModalContent(
  private val baseUrl: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>,
  private val product: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuProduct>>,
  private val closeGoodDetailModal: () -> Unit,
  private val handlePropertyReduce: () -> Unit,
  private val handlePropertyAdd: () -> Unit,
  private val changePropertyDefault: (index: Number, pIndex: Number) -> Unit,
  private val handleAddToCartInModal: () -> Unit,
) : () -> UTSArray<Any> {
  /**
   * Returns an array holding a single root node for the whole modal.
   */
  override fun invoke(): UTSArray<Any> {
    return _uA(
      _cE("view", _uM("class" to "good-detail-modal"), _uA(
        _cE("view", _uM("class" to "cover"), _uA(
          _cE("image", _uM("src" to "${unref(baseUrl.element)}" + "${unref(product.element).images}", "class" to "image"), null, 8 /* PROPS */, _uA(
            "src"
          )),
          _cE("view", _uM("class" to "btn-group"), _uA(
            _cE("image", _uM("src" to "/static/images/menu/close.png", "onClick" to closeGoodDetailModal))
          ))
        )),
        _cE("scroll-view", _uM("class" to "detail", "scroll-y" to ""), _uA(
          _cE("view", _uM("class" to "wrapper"), _uA(
            _cE("view", _uM("class" to "basic"), _uA(
              _cE("view", _uM("class" to "name"), _tD(unref(product.element).name), 1 /* TEXT */)
            )),
            _cE("view", _uM("class" to "basic"), _uA(
              _cE("view", null, "€" + _tD(unref(product.element).price), 1 /* TEXT */)
            )),
            if (numberEquals(unref(product.element).useProperty, 1)) {
              // Packages render only when useProperty equals 1. Each package is rendered by
              // PackageRenderer, which is given changePropertyDefault.
              _cE("view", _uM("key" to 0, "class" to "properties"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(unref(product.element).menuProductAttributePackageList, PackageRenderer(changePropertyDefault)), 128 /* KEYED_FRAGMENT */)
              ))
            } else {
              // When useProperty is any other value, including 0, a placeholder takes the slot of
              // the properties block.
              _cC("v-if", true)
            }
          ))
        )),
        _cE("view", _uM("style" to _nS(_uM("background-color" to "#F5F5F5"))), _uA(
          _cE("view", _uM("class" to "action"), _uA(
            _cE("view", _uM("class" to "left"), _uA(
              _cE("view", _uM("class" to "price"), "€" + _tD(unref(product.element).totalAmount), 1 /* TEXT */)
            )),
            _cE("view", _uM("class" to "btn-group", "style" to _nS(_uM("margin-right" to "10px"))), _uA(
              _cE("button", _uM("type" to "default", "plain" to "", "class" to "btn reduce_btn", "size" to "default", "hover-class" to "none", "onClick" to handlePropertyReduce), " - "),
              _cE("text", _uM("class" to "number"), _tD(unref(product.element).quantity), 1 /* TEXT */),
              _cE("button", _uM("type" to "primary", "class" to "btn add_btn", "size" to "default", "hover-class" to "none", "onClick" to handlePropertyAdd), " + ")
            ), 4 /* STYLE */),
            _cV(unref(GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass), _uM("style" to _nS(_uM("width" to "fit-content", "color" to "#fff", "float" to "right", "padding" to "0 10px")), "onClick" to fun(){
              // The add-to-cart handler is called with no arguments from inside the click closure.
              handleAddToCartInModal()
            }, "type" to "danger", "text" to "加入购物车"), null, 8 /* PROPS */, _uA(
              "style",
              "onClick"
            ))
          ))
        ), 4 /* STYLE */)
      ))
    )
  }
}
