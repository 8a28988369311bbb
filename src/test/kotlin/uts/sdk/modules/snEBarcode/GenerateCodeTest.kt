/*
 * Tests generateCode end to end: the image it writes is read back with ImageIO and decoded with
 * ZXing, so each test checks the image size as well as the decoded format and text. The last test
 * covers getFormat's name lookup.
 */
package uts.sdk.modules.snEBarcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M4: generateCode writes a real PNG of the ZXing code, which decodes back to its data. */
@RunWith(RobolectricTestRunner::class)
class GenerateCodeTest {

	/** Reads the file as a PNG with the JDK's own decoder (not Android's) and decodes the code in it. */
	private fun decode(path: String, width: Int, height: Int): Result {
		val file = File(path)
		assertTrue(file.name.endsWith(".png"))
		val image = ImageIO.read(file)
		assertEquals(width, image.width)
		assertEquals(height, image.height)
		// getRGB returns packed ARGB ints row by row, with the scan width equal to the image
		// width. RGBLuminanceSource expects that layout.
		val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
		val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
		// TRY_HARDER makes the reader search longer. If no code is found, decode throws
		// NotFoundException, and that fails the test.
		return MultiFormatReader().decode(bitmap, mapOf(DecodeHintType.TRY_HARDER to true))
	}

	@Test
	fun writesACode128PngThatDecodesBackToItsData() {
		val path = generateCode("6901234567892", 600, 160)!!
		val result = decode(path, 600, 160)
		assertEquals(BarcodeFormat.CODE_128, result.barcodeFormat)
		assertEquals("6901234567892", result.text)
	}

	@Test
	fun writesAQrCodeWhenAskedFor() {
		// The text is not all ASCII, so the exact match shows that the characters survive the trip
		// through the code and back.
		val path = generateCode("Table 3 / 桌号", 300, 300, 4, "UTF-8", "QR_CODE")!!
		val result = decode(path, 300, 300)
		assertEquals(BarcodeFormat.QR_CODE, result.barcodeFormat)
		assertEquals("Table 3 / 桌号", result.text)
	}

	@Test
	fun anUnknownFormatNameFallsBackToCode128() {
		assertEquals(BarcodeFormat.QR_CODE, getFormat("QR_CODE"))
		// The lookup is case-sensitive, so lower-case "qr_code" is not recognised and gives
		// CODE_128.
		assertEquals(BarcodeFormat.CODE_128, getFormat("qr_code"))
	}
}
