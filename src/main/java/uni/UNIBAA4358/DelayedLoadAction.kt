/*
 * Defers the buffet product load with a zero-delay timer, so the load runs after the current call
 * finishes instead of inline.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref

internal class DelayedLoadAction(private val selfPromotionPackageList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<Product>>>) :
    () -> Unit {
    override fun invoke() {
        setTimeout(LoadBuffetProductsAction(selfPromotionPackageList), 0)
    }
}
