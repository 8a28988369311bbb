/*
 * Writes the given value straight into the shared show ref.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref

internal class SetupShowSetter(
    private val show: Ref<Boolean?>
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        show.value = value
    }
}
