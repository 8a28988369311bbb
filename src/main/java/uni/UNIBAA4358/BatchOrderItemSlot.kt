package uni.UNIBAA4358

import io.dcloud.uts.UTSArray

/**
 * Row slot of a product line on the food page: checkbox, name, quantity, subtotal (renderSlot3_1_1).
 */
internal class BatchOrderItemSlot(private val fuiCol: Any?, private val checkbox: Any?, private val orderItem: PendingOrderItem) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return renderSlot3_1_1(fuiCol!!, checkbox!!, orderItem)
    }
}
