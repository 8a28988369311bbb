/*
 * Builds the virtual-node tree for one item inside a promotion combo group. The tree is an
 * order-item view that holds a fuiRow whose default slot is filled by ComboGroupItemSlot, followed
 * by a warning fuiTag showing the item's remark when there is one. RenderHelpers.renderList calls
 * invoke once per nested item.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal class ComboGroupItemRenderer(
    private val fuiRow: Any?,
    private val fuiTag: Any?,
    private val fuiCol: Any?,
    private val checkbox: Any?
) : Function4<PendingOrderItem, Number, Number, Any?, Any?> {
    /**
     * Only the item is read; index and the last two list arguments are ignored.
     */
    override fun invoke(orderItem2: PendingOrderItem, index: Number, _unused1: Number, _unused2: Any?): Any? {
        return _cE("view", _uM("class" to "order-item"), _uA(
            _cV(fuiRow, _uM("style" to _nS(_uM("align-items" to "center"))), _uM("default" to withSlotCtx(ComboGroupItemSlot(fuiCol, checkbox, orderItem2)), "_" to 2), 1032, _uA(
                "style"
            )),
            if (isTrue(orderItem2.remark != null && orderItem2.remark != "")) {
                _cE("view", _uM("key" to 0), _uA(
                    _cV(fuiTag, _uM("type" to "warning", "style" to _nS(_uM("float" to "left", "display" to "block", "max-width" to "fit-content !important", "margin-top" to "5px", "text-align" to "left")), "text" to orderItem2.remark), null, 8, _uA(
                        "style",
                        "text"
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
}
