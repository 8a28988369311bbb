// Stand-in for the terminal's device SDK (com.pos.sdk): the printer. Each item goes to
// PosDevices.printLog as one line: `[CENTER 20] text`, `[QR content]`, `[BARCODE content]`,
// `[IMAGE bitmap WxH]`.
package com.pos.sdk.printer

import android.graphics.Bitmap
import com.pos.sdk.PosDevices

open class PrinterDevice {
	enum class AlignType { LEFT, RIGHT, CENTER }

	private var currentAlign = AlignType.LEFT
	private var currentSize = 24

	open fun setFontSize(size: Int) {
		currentSize = size
	}

	open fun setAlign(align: AlignType) {
		currentAlign = align
	}

	open fun printText(text: String, callback: InnerResultCallback) {
		done("[${currentAlign.name} $currentSize] $text", callback)
	}

	open fun printBitmap(bitmap: Bitmap, callback: InnerResultCallback) {
		done("[IMAGE bitmap ${bitmap.width}x${bitmap.height}]", callback)
	}

	open fun printQr(text: String, moduleSize: Int, errorLevel: Int, callback: InnerResultCallback) {
		done("[QR $text]", callback)
	}

	open fun printBarCode(text: String, width: Int, height: Int, left: Int, hriPos: Int, callback: InnerResultCallback) {
		done("[BARCODE $text]", callback)
	}

	private fun done(line: String, callback: InnerResultCallback) {
		PosDevices.print(line)
		callback.onRunResult(true)
	}
}
