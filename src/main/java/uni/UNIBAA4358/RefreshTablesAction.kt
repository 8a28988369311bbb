/*
 * Logs a refresh message and calls the page's handleBroadcast with false. Any Throwable from that
 * call is caught and logged, so it never reaches the caller.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import kotlin.jvm.internal.Ref

class RefreshTablesAction: Function0<Unit> {
    private val `ref`: Ref.ObjectRef<GenPagesRestaurantTable>;
    constructor(ref: Ref.ObjectRef<GenPagesRestaurantTable>) { this.`ref` = ref }
    override fun invoke() {
        console.log("【table】刷新桌台")
        try {
            this.`ref`.element.`handleBroadcast`(false)
        }
         catch (err: Throwable) {
            console.log(err)
        }
    }
}
