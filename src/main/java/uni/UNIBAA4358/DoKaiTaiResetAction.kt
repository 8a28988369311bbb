/*
 * Clears isKaitai on the page held in the shared reference when invoked.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Ref

internal class DoKaiTaiResetAction(private val _this: Ref.ObjectRef<GenPagesRestaurantFood>): Function0<Unit> {
    override fun invoke() {
        this._this.element.isKaitai = false
    }
}
