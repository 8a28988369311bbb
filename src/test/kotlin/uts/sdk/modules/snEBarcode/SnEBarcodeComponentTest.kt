/*
 * Drives an SnEBarcodeComponent through the host's calls in order: load, styles, props, layout. It
 * then reads back the bitmap its ImageView shows and decodes it with ZXing to check the drawn Code
 * 128 text. NATIVE graphics mode makes Robolectric render real pixels into that bitmap.
 */
package uts.sdk.modules.snEBarcode

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uts._uM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** M4: <sn-e-barcode> draws the ZXing code of its `data` into its ImageView, after layout and on change. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SnEBarcodeComponentTest {

	private fun shown(view: ImageView): String {
		// The view must hold a BitmapDrawable, or the cast fails the test.
		val bitmap = (view.drawable as BitmapDrawable).bitmap
		val pixels = IntArray(bitmap.width * bitmap.height)
		bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
		val binary = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
		val result = MultiFormatReader().decode(binary, mapOf(DecodeHintType.TRY_HARDER to true))
		assertEquals(BarcodeFormat.CODE_128, result.barcodeFormat)
		return result.text
	}

	@Test
	fun drawsItsDataAfterLayoutAndRedrawsWhenTheDataChanges() {
		val component = SnEBarcodeComponent(PageProxy(), object : IComponentData {})
		// Checks that the tag is registered in UniSDKEngine.components, with this class as the
		// first part of its entry.
		assertEquals(SnEBarcodeComponent::class.java, UniSDKEngine.components["sn-e-barcode"]?.first)

		val view = component.load()
		// the host gives the element's style first, then its attributes, then lays it out
		component.updateStyles(_uM("width" to "600px", "height" to "160px"))
		component.updateProps(mapOf("data" to "6901234567892"))
		view.layout(0, 0, 600, 160)
		component.layouted()
		assertEquals("6901234567892", shown(view))

		component.updateProps(mapOf("data" to "TABLE-3"))
		// There is no layout call here, so the new data alone must redraw the view that was
		// already laid out.
		assertEquals("TABLE-3", shown(view))

		// blank data keeps the code shown before
		component.updateProps(mapOf("data" to " "))
		assertEquals("TABLE-3", shown(view))
	}
}
