/*
 * Wraps the page's gen_assetsTap_fn as a no-argument callback that forwards each call.
 */
package uni.UNIBAA4358

class AssetsTapRef: Function0<Unit> {
    private val `target`: GenPagesRestaurantTable;
    constructor(target: GenPagesRestaurantTable) { this.`target` = target }
    override fun invoke() {
        this.`target`.gen_assetsTap_fn()
    }
}
