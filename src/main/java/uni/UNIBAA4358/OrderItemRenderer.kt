/*
 * Renders one entry of page.pendingOrderItemList and picks its layout by orderItem.type. Product
 * items get a fuiRow filled by BatchOrderItemSlot, attribute tags drawn through
 * ProductAttributeRenderer and an optional remark tag. promotionComboGroup items get a row from
 * ComboOrderItemSlot, followed by each nested pending item drawn through ComboGroupItemRenderer.
 * Both kinds start with a batch header when the item begins a new order batch, so the list must be
 * grouped by orderBatchUid or headers repeat.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

internal class OrderItemRenderer(
    private val page: GenPagesRestaurantFood,
    private val fuiRow: Any?,
    private val fuiTag: Any?,
    private val fuiCol: Any?,
    private val checkbox: Any?
) : Function4<PendingOrderItem, Number, Number, Any?, Any?> {
    /**
     * index must be the item's position in page.pendingOrderItemList, because the header test
     * reads the previous element there; the last two arguments are unused.
     */
    override fun invoke(orderItem: PendingOrderItem, index: Number, _unused1: Number, _unused2: Any?): Any? {
        // The outer view is always produced; for any other type it holds only a v-if comment node.
        return _cE("view", _uM("style" to _nS(_uM<String, Any?>())), _uA(
            when {
                // Product layout: optional batch header, item row, optional attribute tags and
                // optional remark, each missing part replaced by a v-if comment.
                orderItem.type == "product" -> _cE("view", _uM("key" to 0), _uA(
                    // A batch header opens the list and every change of order batch
                    if (isTrue(numberEquals(index, 0) || (index > 0) && orderItem.orderBatchUid != (page.pendingOrderItemList[index - 1]).orderBatchUid)) {
                        // Header text is the translated label, a colon, then the time
                        // page.getBatchOrderTime returns for orderItem.orderBatch.
                        _cE("view", _uM("key" to 0, "class" to "order-batch-head"), _tD(page.`$t`("加单时间")) + "：" + _tD(page.getBatchOrderTime(orderItem.orderBatch)), 1)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "order-item"), _uA(
                        _cV(fuiRow, _uM("style" to _nS(_uM("align-items" to "center"))), _uM("default" to withSlotCtx(BatchOrderItemSlot(fuiCol, checkbox, orderItem)), "_" to 2), 1032,
                            _uA(
                                "style"
                            )
                        ),
                        if (orderItem.productAttributeList != null) {
                            // Rendered whenever the attribute list is non-null, so an empty list
                            // still yields an empty wrapping row.
                            _cE("view", _uM("key" to 0, "style" to _nS(_uM("display" to "flex", "flex-direction" to "row", "flex-wrap" to "wrap"))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(orderItem.productAttributeList, ProductAttributeRenderer(fuiTag)), 128)
                            ), 4)
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(orderItem.remark != null && orderItem.remark != "")) {
                            _cE("view", _uM("key" to 1), _uA(
                                _cV(fuiTag, _uM("type" to "warning", "style" to _nS(_uM("float" to "left", "display" to "block", "max-width" to "fit-content !important", "margin-top" to "5px", "text-align" to "left")), "text" to orderItem.remark), null, 8, _uA(
                                    "style",
                                    "text"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
                // Combo groups reuse the same batch-header test, and their own row gets no
                // checkbox. The nested items are then listed through ComboGroupItemRenderer, which
                // does receive the checkbox.
                orderItem.type == "promotionComboGroup" -> _cE("view", _uM("key" to 1), _uA(
                    if (isTrue(numberEquals(index, 0) || (index > 0) && orderItem.orderBatchUid != (page.pendingOrderItemList[index - 1]).orderBatchUid)) {
                        _cE("view", _uM("key" to 0, "class" to "order-batch-head"), _tD(page.`$t`("加单时间")) + "：" + _tD(page.getBatchOrderTime(orderItem.orderBatch)), 1)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "order-item"), _uA(
                        _cV(fuiRow, _uM("style" to _nS(_uM("align-items" to "center"))), _uM("default" to withSlotCtx(ComboOrderItemSlot(fuiCol, orderItem)), "_" to 2), 1032, _uA(
                            "style"
                        ))
                    )),
                    _cE(Fragment, null, RenderHelpers.renderList(orderItem.promotionComboGroupPendingOrderItems, ComboGroupItemRenderer(fuiRow, fuiTag, fuiCol, checkbox)), 256)
                ))
                else -> _cC("v-if", true)
            }
        ), 4)
    }
}
