/*
 * Acts as a callback that does nothing when invoked; it is one shared singleton usable wherever a
 * Function0<Unit> is needed.
 */
package uni.UNIBAA4358

import kotlin.jvm.functions.Function0

internal object GenPagesRestaurantOrderTuicaiNoop6 : Function0<Unit> {
    override operator fun invoke() {}
}
