/*
 * No-argument callback that triggers the product-edit page's gen_takeSnapshotClick_fn.
 */
package uni.UNIBAA4358

class TakeSnapshotClickCallback (private val page: GenPagesProductProductEdit) : () -> Unit {
	override fun invoke() {
		this.page.gen_takeSnapshotClick_fn()
		return
	}
}
