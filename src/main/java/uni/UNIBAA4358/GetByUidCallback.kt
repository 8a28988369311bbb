/*
 * Callback that forwards a received uid string to the product-edit page's gen_getByUid_fn.
 */
package uni.UNIBAA4358

class GetByUidCallback (private val page: GenPagesProductProductEdit) : (String) -> Unit {
	override fun invoke(uid: String) {
		this.page.gen_getByUid_fn(uid)
		return
	}
}
