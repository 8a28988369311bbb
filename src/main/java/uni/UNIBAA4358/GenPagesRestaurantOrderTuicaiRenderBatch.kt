/*
 * Renders one entry of the page's pending order list, choosing by the entry's type between a
 * product row and a promotion combo group with its member rows. Both branches decide whether to
 * show a batch header by comparing the entry's orderBatchUid with the previous entry in
 * ctx.pendingOrderItemList, so the index passed in must be the entry's position in that same list.
 * Product rows hand their columns to RenderItemColumns and their attribute tags to RenderItemTag.
 * Combo groups hand their columns to RenderComboColumns and render each member through
 * RenderComboItem.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*


internal class GenPagesRestaurantOrderTuicaiRenderBatch(
    private val ctx: GenPagesRestaurantOrderTuicai,
    private val fuiRow: Any?,
    private val fuiCol: Any?,
    private val checkbox: Any?,
    private val fuiTag: Any?
) : Function4<PendingOrderItem, Number, Number, Any?, Any?> {
    // The previous entry is read at index - 1 and cast to PendingOrderItem, so index 0 is handled
    // by its own check and never reaches that read.
    override operator fun invoke(orderItem: PendingOrderItem, index: Number, number: Number, extra: Any?): Any? {
        // The batch head is shown for the first item and whenever the order batch changes
        return _cE("view", _uM("style" to _nS(_uM())), _uA(
            if (orderItem.type == "product") {
                _cE("view", _uM("key" to 0), _uA(
                    if (isTrue(numberEquals(index, 0) || (index > 0 && orderItem.orderBatchUid != (ctx.pendingOrderItemList.get(index - 1) as PendingOrderItem).orderBatchUid))) {
                        // The header is a label, a full-width colon and the time from
                        // ctx.getBatchOrderTime. For example, entries with batch uids A, A, B get
                        // headers only at indexes 0 and 2.
                        _cE("view", _uM("key" to 0, "class" to "order-batch-head"), _tD(ctx.`$t`("加单时间")) + "：" + _tD(ctx.getBatchOrderTime(orderItem.orderBatch)), 1)
                    } else {
                        // When the batch is unchanged, a placeholder fills the header's position
                        // in the child array.
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "order-item"), _uA(
                        _cV(fuiRow, _uM("style" to _nS(_uM("align-items" to "center"))), _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderItemColumns(fuiCol!!, checkbox!!, orderItem, ctx, index)), "_" to 2), 1032, _uA(
                            "style"
                        )),
                        if (orderItem.productAttributeList != null) {
                            // Tags render only when productAttributeList is non-null; an empty
                            // list still produces the wrapping flex row, just with no tags.
                            _cE("view", _uM("key" to 0, "style" to _nS(_uM("display" to "flex", "flex-direction" to "row", "flex-wrap" to "wrap"))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(orderItem.productAttributeList, GenPagesRestaurantOrderTuicaiRenderItemTag(fuiTag!!)), 128)
                            ), 4)
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            } else if (orderItem.type == "promotionComboGroup") {
                // The header check compares with the previous top-level entry, not with combo
                // members. Members are rendered without ctx or index, so they never get batch
                // headers.
                _cE("view", _uM("key" to 1), _uA(
                    if (isTrue(numberEquals(index, 0) || (index > 0 && orderItem.orderBatchUid != (ctx.pendingOrderItemList.get(index - 1) as PendingOrderItem).orderBatchUid))) {
                        _cE("view", _uM("key" to 0, "class" to "order-batch-head"), _tD(ctx.`$t`("加单时间")) + "：" + _tD(ctx.getBatchOrderTime(orderItem.orderBatch)), 1)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "order-item"), _uA(
                        _cV(fuiRow, _uM("style" to _nS(_uM("align-items" to "center"))), _uM("default" to withSlotCtx(GenPagesRestaurantOrderTuicaiRenderComboColumns(fuiCol!!, orderItem)), "_" to 2), 1032, _uA(
                            "style"
                        ))
                    )),
                    _cE(Fragment, null, RenderHelpers.renderList(orderItem.promotionComboGroupPendingOrderItems, GenPagesRestaurantOrderTuicaiRenderComboItem(fuiRow, fuiCol, checkbox)), 256)
                ))
            } else {
                // Any type other than product or promotionComboGroup yields the outer styled view
                // holding only a placeholder.
                _cC("v-if", true)
            }
        ), 4)
    }
}
