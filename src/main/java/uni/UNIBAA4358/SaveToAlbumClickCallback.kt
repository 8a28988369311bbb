/*
 * Touch-event callback that passes the event unchanged to the product-edit page's
 * gen_saveToAlbum_fn.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniTouchEvent

class SaveToAlbumClickCallback (private val page: GenPagesProductProductEdit) : (UniTouchEvent) -> Unit {
	override fun invoke(event: UniTouchEvent) {
		this.page.gen_saveToAlbum_fn(event)
		return
	}
}
