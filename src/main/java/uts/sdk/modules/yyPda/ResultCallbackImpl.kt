/*
 * Prints a list of JSON items on the device printer once the SDK hands over its device manager.
 * Each item's type picks text (1), image (2), QR code (3) or barcode (4); any other type prints
 * nothing, though its font size is still applied. Every item runs in its own try, so a bad item
 * shows a toast and the loop goes on to the next one. A failure outside the loop, such as getting
 * the printer, ends the whole job with one toast.
 */
package uts.sdk.modules.yyPda

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import com.pos.sdk.DeviceManager
import com.pos.sdk.callback.ResultCallback
import com.pos.sdk.printer.PrinterDevice

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

import java.io.File
import java.io.FileInputStream

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Runs the print job in printDatas once the device manager is available. The job is taken when the
 * callback is created, so a later print call does not replace it. An empty list prints nothing.
 */
open class ResultCallbackImpl(private val printDatas: UTSArray<UTSJSONObject> = uts.sdk.modules.yyPda.printDatas) : ResultCallback<DeviceManager> {

	/**
	 * Errors here are only logged; they never reach the caller's success, fail or complete
	 * callbacks.
	 */
	override fun onError(code: Int, msg: String) {
		console.error("Error ${code}: ${msg}")
	}

	override fun onFinish(deviceManager: DeviceManager) {
		console.log("Device connected:", deviceManager)
		try {
			//获取打印机对象
			val printerDevice : PrinterDevice = deviceManager.getPrinterDevice()
			if (printDatas != null && printDatas.length > 0) {
				var index: Number = 0
				while (index < printDatas.length) {
					try {
						val content = printDatas.get(index)
                        // type, align, text and fontSize are read for every item whatever its
                        // type, so each item needs all four; a missing key or wrong type throws
                        // and is caught per item.
                        val type = content.get("type") as Number
                        val align = content.get("align") as String
                        // A numeric text becomes its decimal string, so 123 prints as "123".
                        val text = content.get("text").let { if (it is Number) it.toString(10) else it as String }
						// 设置字体大小
                        printerDevice.setFontSize((content.get("fontSize") as Number).toInt());


						if(numberEquals(type, 1)){//文字
							// An align other than left, right or center sets nothing, so the
							// alignment left by the previous item stays in force.
							when (align) {
                                "left" -> {
									// 设置左对齐
                                    printerDevice.setAlign(PrinterDevice.AlignType.LEFT)
                                }
                                "right" -> {
									// 设置右对齐
                                    printerDevice.setAlign(PrinterDevice.AlignType.RIGHT)
                                }
                                "center" -> {
									// 设置居中
                                    printerDevice.setAlign(PrinterDevice.AlignType.CENTER)
                                }
                            }
                            printerDevice.printText(text, InnerResultCallbackImpl())
						}else if(numberEquals(type, 2)){//设置居中并打印图片
							// 设置居中
                            printerDevice.setAlign(PrinterDevice.AlignType.CENTER)
                            // w and h are the target size of the printed image in pixels.
                            val width = content.get("w") as Number
                            val height = content.get("h") as Number

                            val imagePath = (content.get("s") as String)

                            val context = UTSAndroid.getUniActivity()
                            // 加载图片
                            val options : BitmapFactory.Options = BitmapFactory.Options()
                            options.inTargetDensity = 160
                            options.inDensity = 160
                            val imageFile: File = File(imagePath)
                            val inputStream = FileInputStream(imageFile)
                            // use closes the stream once decoding returns or throws; a missing
                            // file makes FileInputStream throw, which the per-item catch handles.
                            val bitmap: Bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

                            // 计算缩放比例
                            val scaleWidth = width / bitmap.getWidth()
                            // UTS number division, so the scale keeps its fraction: w 384 on a
                            // 768-pixel-wide image gives 0.5, not 0.
                            val scaleHeight = height / bitmap.getHeight()

                            // 创建缩放后的Bitmap
                            val matrix: Matrix = Matrix()
                            matrix.postScale(scaleWidth.toFloat(), scaleHeight.toFloat())
                            // Applying the matrix to the whole source region yields a bitmap of
                            // about w by h pixels.
                            val scaledBitmap: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)

							// 打印图片
							printerDevice.printBitmap(scaledBitmap, InnerResultCallbackImpl())

						}else if(numberEquals(type, 3)){//二维码
							// moduleSize and errorLevel are truncated to Int and passed straight
							// to printQr, with text as the QR content.
							val size = (content.get("moduleSize") as Number).toInt()
                            val errorLevel = (content.get("errorLevel") as Number).toInt()
                            printerDevice.setAlign(PrinterDevice.AlignType.CENTER);
                            printerDevice.printQr(text, size, errorLevel, InnerResultCallbackImpl())
						} else if(numberEquals(type, 4)){//条形码
                            // Barcode settings are fixed here; only text changes from one item to
                            // the next.
                            val width = 8
                            val height = 40
                            val left = 4
                            val hriPos = 2
                            printerDevice.printBarCode(text, width, height, left, hriPos, InnerResultCallbackImpl())
                        }
					} catch(e: Throwable) {
						// The toast shows the exception text, and index still advances, so the
						// remaining items are printed.
						console.log(e)
						showToast(ShowToastOptions(title = e.toString(), icon = "none"));
					}
					index++
				}
			}
		} catch(e: Throwable) {
			// Reached when the printer cannot be obtained, in which case no item is printed.
			console.log(e)
			showToast(ShowToastOptions(title = e.toString(), icon = "none"));
		}
	}
}
