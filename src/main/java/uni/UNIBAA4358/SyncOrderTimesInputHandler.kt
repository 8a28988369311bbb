/*
 * Copies each input event's detail.value into ctx.syncOrderTimes, closing the input's two-way
 * binding.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputEvent

class SyncOrderTimesInputHandler(private val ctx: GenPagesMineSetting):Function1<UniInputEvent, Unit> {
    override fun invoke(_event: UniInputEvent) {
        ctx.syncOrderTimes = _event.detail.value
    }
}
