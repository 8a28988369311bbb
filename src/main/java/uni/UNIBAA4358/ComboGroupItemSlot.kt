package uni.UNIBAA4358

import io.dcloud.uts.UTSArray

/**
 * Row slot of a combo member on the food page: checkbox, name, quantity (renderSlot3_1_4_1).
 */
internal class ComboGroupItemSlot(private val fuiCol: Any?, private val checkbox: Any?, private val orderItem2: PendingOrderItem) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return renderSlot3_1_4_1(fuiCol!!, checkbox!!, orderItem2)
    }
}
