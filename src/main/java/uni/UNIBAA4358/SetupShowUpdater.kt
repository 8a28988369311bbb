/*
 * Sets the shared show ref through trySetRefValue rather than assigning its value directly.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class SetupShowUpdater(
    private val show: Ref<Boolean?>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        trySetRefValue(show, value)
    }
}
