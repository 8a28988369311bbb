/*
 * Builds the view for one entry of the page's pending order list, choosing the layout from the
 * item's type. A product item gets a batch header when needed, a row filled by ItemColumnsSlot
 * and, if it has any, a tag for each product attribute. A promotion combo group gets a batch
 * header, a row from PromotionColumnsSlot and one sub-row per combo member. Both layouts compare
 * against the page's pendingOrderItemList, so the index passed in must be the item's position in
 * that list. Any other type leaves the outer view with only the trailing 'v-if' entry.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

/**
 * The row, column, checkbox and tag components are supplied once by the caller and reused for
 * every row and column this builds.
 */
internal class OrderItemRender(
  private val ctx: GenPagesRestaurantOrderSplit,
  private val fuiRow: Any?,
  private val fuiCol: Any?,
  private val checkbox: Any?,
  private val fuiTag: Any?
) : Function4<PendingOrderItem, Number, Number, Any?, Any?> {
  /**
   * The index must lie within pendingOrderItemList, because whenever it is above 0 the entry at
   * index - 1 is read to detect a batch change.
   */
  override fun invoke(orderItem: PendingOrderItem, index: Number, number: Number, extra: Any?): Any? {
      val _ctx = ctx
      return _cE("view", _uM("style" to _nS(_uM())), _uA(
          if (orderItem.type == "product") {
              // Product items carry key 0 and combo groups carry key 1, so the two layouts stay
              // distinct.
              _cE("view", _uM("key" to 0), _uA(
                  // Batch header for the first item and wherever the order batch changes
                  if (isTrue(numberEquals(index, 0) || (index > 0 && orderItem.orderBatchUid != _ctx.pendingOrderItemList[index - 1].orderBatchUid))) {
                      // With batch uids A, A, B at indexes 0 to 2, headers appear at 0 and 2. The
                      // text is the translated label, a full-width colon and whatever
                      // getBatchOrderTime returns for orderBatch. That property is cast to a
                      // one-argument function, so it must hold one.
                      _cE("view", _uM("key" to 0, "class" to "order-batch-head"), _tD(_ctx.`$t`("加单时间")) + "：" + _tD((_ctx.getBatchOrderTime as Function1<Any?, Any?>)(orderItem.orderBatch)), 1)
                  } else _cC("v-if", true),
                  _cE("view", _uM("class" to "order-item"), _uA(
                      _cV(fuiRow, _uM("style" to _nS(_uM("align-items" to "center"))), _uM("default" to withSlotCtx(ItemColumnsSlot(fuiCol, checkbox, orderItem, _ctx, index)), "_" to 2), 1032, _uA(
                          "style"
                      )),
                      if (orderItem.productAttributeList != null) {
                          // Attribute tags sit in a wrapping flex row. A null list drops this
                          // block, while an empty list keeps the wrapper with no tags in it.
                          _cE("view", _uM("key" to 0, "style" to _nS(_uM("display" to "flex", "flex-direction" to "row", "flex-wrap" to "wrap"))), _uA(
                              _cE(Fragment, null, RenderHelpers.renderList(orderItem.productAttributeList, fun(attr, attrIndex, attrPos, attrCached): Any? {
                                  // Each tag is keyed by its attribute index and shows the
                                  // attribute as text. customStyle adds orange colours and margins
                                  // alongside the inline style map.
                                  return _cV(fuiTag, _uM("key" to attrIndex, "customClass" to "attr-item", "style" to _nS(_uM("background-color" to "#f7f7f7", "color" to "#ffffff", "margin-right" to 10, "margin-bottom" to 10)), "fontSize" to 24, "customStyle" to "margin: 3px 10px;color: var(--wd-orange);background: var(--bg-orange);"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                      return _uA(
                                          _tD(attr)
                                      )
                                  }), "_" to 2), 1032, _uA(
                                      "style"
                                  ))
                              }), 128)
                          ), 4)
                      } else {
                          _cC("v-if", true)
                      }
                  ))
              ))
          } else if (orderItem.type == "promotionComboGroup") {
              _cE("view", _uM("key" to 1), _uA(
                  // Batch header for the first item and wherever the order batch changes
                  if (isTrue(numberEquals(index, 0) || (index > 0 && orderItem.orderBatchUid != _ctx.pendingOrderItemList[index - 1].orderBatchUid))) {
                      // Uses the same header rule as product items and compares with the previous
                      // entry's orderBatchUid whatever that entry's type.
                      _cE("view", _uM("key" to 0, "class" to "order-batch-head"), _tD(_ctx.`$t`("加单时间")) + "：" + _tD((_ctx.getBatchOrderTime as Function1<Any?, Any?>)(orderItem.orderBatch)), 1)
                  } else _cC("v-if", true),
                  _cE("view", _uM("class" to "order-item"), _uA(
                      _cV(fuiRow, _uM("style" to _nS(_uM("align-items" to "center"))), _uM("default" to withSlotCtx(PromotionColumnsSlot(fuiCol, orderItem)), "_" to 2), 1032, _uA(
                          "style"
                      ))
                  )),
                  _cE(Fragment, null, RenderHelpers.renderList(orderItem.promotionComboGroupPendingOrderItems, fun(it, index2, pos2, cached2): Any? {
                      // Each combo member gets its own row beneath the group's row.
                      return _cE("view", _uM("class" to "order-item"), _uA(
                          _cV(fuiRow, _uM("style" to _nS(_uM("align-items" to "center"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                              // The column spans 2, 10, 4 and 8 add up to 24, holding the
                              // checkbox, product name, quantity and an empty column.
                              return _uA(
                                  _cV(fuiCol, _uM("span" to 2), _uM("default" to withSlotCtx(ComboCheckboxSlot(checkbox, it)), "_" to 2), 1024),
                                  _cV(fuiCol, _uM("span" to 10), _uM("default" to withSlotCtx(ComboProductNameSlot(it)), "_" to 2), 1024),
                                  _cV(fuiCol, _uM("span" to 4), _uM("default" to withSlotCtx(ComboQuantitySlot(it)), "_" to 2), 1024),
                                  _cV(fuiCol, _uM("span" to 8))
                              )
                          }), "_" to 2), 1032, _uA(
                              "style"
                          ))
                      ))
                  }), 256)
              ))
          } else {
              // Items that are neither product nor promotionComboGroup get no content of their
              // own.
              _cC("v-if", true)
          }
      ), 4)
  }
}
