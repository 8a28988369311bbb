/*
 * Builds the row for one cart entry as a callable taking the item and its index. The row shows a
 * checkbox bound to item.isPrint, the name followed by the spec text, the property text, the price
 * in euros and a quantity area. Minus and plus buttons appear only when item.type is "product".
 * Button taps pass the row index to the handlers given to the constructor, so the index must match
 * the item's position in whatever list those handlers change.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal class CartItemRenderer(
  private val componentCheckbox: Any?,
  private val concatSpec: (value: String) -> String,
  private val handleCartItemReduce: (index: Number) -> Unit,
  private val handleCartItemAdd: (index: Number) -> Unit,
) : (CartItem, Number, Number?, Any?) -> Any {
  override fun invoke(item: CartItem, index: Number, unknown: Number?, forced: Any?): Any {
    // The row is keyed by its index, so rows are matched by position rather than by item identity.
    return _cE("view", _uM("class" to "item", "key" to index), _uA(
      _cE("view", _uM("class" to "left2"), _uA(
        _cV(componentCheckbox, _uM("checked" to item.isPrint, "value" to index, "style" to _nS(_uM("width" to "30px", "margin" to "0px"))), null, 8 /* PROPS */, _uA(
          "checked",
          "value",
          "style"
        ))
      )),
      _cE("view", _uM("class" to "left", "style" to _nS(_uM("width" to "200px"))), _uA(
        _cE("view", _uM("class" to "name"), _tD(item.name + concatSpec(item.attribute6)), 1 /* TEXT */),
        _cE("view", _uM("class" to "props"), _tD(item.propsText), 1 /* TEXT */)
      ), 4 /* STYLE */),
      _cE("view", _uM("class" to "center", "style" to _nS(_uM("width" to "50px"))), _uA(
        _cE("text", null, "€" + _tD(item.price), 1 /* TEXT */)
      ), 4 /* STYLE */),
      _cE("view", _uM("class" to "right"), _uA(
        if (item.type == "product") {
          // The two conditional buttons carry keys 0 and 1, which keep them distinct from each
          // other.
          _cE("button", _uM("key" to 0, "type" to "default", "plain" to "", "size" to "mini", "class" to "btn", "hover-class" to "none", "onClick" to fun(){
            // The closure captures this row's index at render time.
            handleCartItemReduce(index)
          }), " - ", 8 /* PROPS */, _uA(
            "onClick"
          ))
        } else {
          // A non-product item gets a placeholder instead of a button, so the row shows only its
          // count.
          _cC("v-if", true)
        },
        _cE("text", _uM("class" to "number"), _tD(item.number), 1 /* TEXT */),
        if (item.type == "product") {
          _cE("button", _uM("key" to 1, "type" to "primary", "class" to "btn", "size" to "mini", "hover-class" to "none", "onClick" to fun(){
            handleCartItemAdd(index)
          }), " + ", 8 /* PROPS */, _uA(
            "onClick"
          ))
        } else {
          _cC("v-if", true)
        }
      ))
    ))
  }
}
