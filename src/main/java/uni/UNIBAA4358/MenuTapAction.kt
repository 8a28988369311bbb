/*
 * Forwards a tap on a menu category to handleMenuTap with that category's uid.
 */
package uni.UNIBAA4358

import kotlin.Unit

class MenuTapAction : () -> Unit {
    private var handleMenuTap: ((String) -> Unit)
    private var item: MenuCategory
    constructor(handleMenuTap: ((String) -> Unit), item: MenuCategory) : super() {
        this.handleMenuTap = handleMenuTap
        this.item = item
    }
    override fun invoke() {
        // uid must be non-null here, because !! throws otherwise.
        return this.handleMenuTap(this.item.uid!!)
    }
}
