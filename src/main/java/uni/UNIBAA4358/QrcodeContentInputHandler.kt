/*
 * Copies each input event's detail.value into ctx.qrcodeContent, closing the input's two-way
 * binding.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputEvent

class QrcodeContentInputHandler(private val ctx: GenPagesMineSetting):Function1<UniInputEvent, Unit> {
    override fun invoke(_event: UniInputEvent) {
        ctx.qrcodeContent = _event.detail.value
    }
}
