/*
 * Reads ref.element at call time and calls its getByUid with that page's uid.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Ref

class GetByUidAction (private val ref: Ref.ObjectRef<GenPagesProductProductEdit>) : () -> Unit {
    override fun invoke() {
        ref.element.getByUid.invoke(ref.element.uid)
    }
}
