/*
 * Callback that does nothing when invoked, usable wherever a Function0<Unit> is expected.
 */
package uni.UNIBAA4358

import kotlin.jvm.functions.Function0

internal object NoOpCallbackOne : Function0<Unit> {
    override fun invoke() {}
}
