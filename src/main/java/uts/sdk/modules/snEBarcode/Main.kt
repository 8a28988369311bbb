/*
 * Converts between dp and px using the screen density, and renders barcodes as PNG files.
 * generateCode asks ZXing for a bit matrix, paints each cell into an ARGB bitmap with dotColor or
 * bgColor, and writes that bitmap to a temporary file in the app cache. It returns the file path,
 * or null if any step throws. getFormat turns a format name into a BarcodeFormat, falling back to
 * CODE_128.
 */
package uts.sdk.modules.snEBarcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import io.dcloud.uts.UTSAndroid
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 传入的单位为dp， 返回值单位为px
 * @param dp dp值
 * @return px值
 */
fun dp2px(dp: Number): Number {
	// Multiplies by density, e.g. 10 dp at density 3.0 gives 30.0 px.
	return dp.toFloat() * UTSAndroid.getAppContext()!!.resources.displayMetrics.density
}
/**
 * 传入的单位为px， 返回值单位为dp
 * @param px px值
 * @return dp值
 */
fun px2dp(px: Number): Number {
	return px.toFloat()/ UTSAndroid.getAppContext()!!.resources.displayMetrics.density
}


fun generateCode(
	data: String,
	width: Int = 100,
	height: Int = 100,
	margin: Int = 1,
	characterSet: String = "UTF-8",
	format: String = "CODE_128",
	bgColor: String = "#ffffff",
	dotColor: String = "#000000"
): String? {
	val context: Context? = UTSAndroid.getAppContext()
	// The margin goes through px2dp and is truncated, so a margin of 1 at density 2.0 becomes 0.5,
	// then 0.
	val margin = px2dp(margin).toInt()
	try {
		val hints = hashMapOf<EncodeHintType, Any>(
			EncodeHintType.CHARACTER_SET to characterSet,
			EncodeHintType.MARGIN to margin
		)
		// 生成图像
		val bitMatrix = MultiFormatWriter().encode(data, getFormat(format), width, height, hints)
		// Each call creates a new, uniquely named file in the cache directory.
		val file = File.createTempFile("code",".png", context!!.cacheDir)
		val fout = FileOutputStream(file)
		try {
		val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
		for (x in 0 until width) {
			for (y in 0 until height) {
				// Set matrix bits take dotColor. A malformed color string throws here and
				// is caught below.
				b.setPixel(x, y, if (bitMatrix[x, y]) Color.parseColor(dotColor) else Color.parseColor(bgColor))
			}
		}

		b.compress(Bitmap.CompressFormat.PNG, 100, fout)
		} finally {
			// Closes the stream even when painting throws; the exception still reaches the outer
			// catch.
			fout.close()
		}
		return file.absolutePath
	} catch (e: Exception) {
		e.printStackTrace()
		return null
	}
}


fun getFormat(format: String):BarcodeFormat {
	var uSeFormat: BarcodeFormat
	try {
		// valueOf needs the exact enum name, so "QR_CODE" works while "qr_code" throws and falls
		// back.
		uSeFormat = BarcodeFormat.valueOf(format)
	} catch (e: IllegalArgumentException) {
		uSeFormat = BarcodeFormat.CODE_128
	}
	return uSeFormat
}
