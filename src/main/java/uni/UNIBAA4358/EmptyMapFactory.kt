/*
 * Supplies a new, empty string-keyed map on every invocation.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map

internal object EmptyMapFactory: Function0<Any> {
    override fun invoke(): Any {
        return Map<String, Any?>()
    }
}
