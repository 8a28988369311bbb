/*
 * Handles a confirmation modal result. The cart is emptied only when the user confirmed and is
 * left as it was on cancel. The totals are not recomputed here.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniModal.UniShowModalResult

internal class HandleCartClear(private val cart: ObjectRef<Ref<UTSArray<CartItem>>>) : Function1<UniShowModalResult, Unit> {
    override fun invoke(result: UniShowModalResult) {
        if (result.confirm) {
            this.cart.element.value = UTSArray()
        }
    }
}
