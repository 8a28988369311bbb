/*
 * Asks the api to sync ticket addresses for the ref's current master IP. Unlike the other sync
 * lambdas, it clears no table first, and it returns true.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SyncTicketAddrLambda(
    private val api: ProductApi,
    private val masterIp: Ref.ObjectRef<String>
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        this.api.sync_ticket_addr(this.masterIp.element, 0)
        return true
    }
}
