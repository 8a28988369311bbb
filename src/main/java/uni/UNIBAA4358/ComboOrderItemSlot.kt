package uni.UNIBAA4358

import io.dcloud.uts.UTSArray

/**
 * Row slot of a combo line on the food page: combo name, quantity, subtotal (renderSlot3_1_3).
 */
internal class ComboOrderItemSlot(private val fuiCol: Any?, private val orderItem: PendingOrderItem) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return renderSlot3_1_3(fuiCol!!, orderItem)
    }
}
