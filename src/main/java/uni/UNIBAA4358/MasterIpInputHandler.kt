/*
 * On every input event, overwrites mine.masterIp with the field's current text.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputEvent

internal class MasterIpInputHandler(private val mine: GenPagesMineMine) : (UniInputEvent) -> Unit {
    override fun invoke(evt: UniInputEvent) {
        mine.masterIp = evt.detail.value
    }
}
