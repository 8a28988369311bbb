/*
 * JSON options object built from the product-edit page's barcode and a snapshot's temporary file
 * path, with the remaining layout and encoding values fixed at construction.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class BarcodeSnapshotOptions (ref: Ref.ObjectRef<GenPagesProductProductEdit>, success: TakeSnapshotSuccess) : UTSJSONObject() {
	var type: Number = 2
	var align: String = "left"
	var fontSize: Number = 30
	/**
	 * Copied when the object is built, so later changes to the page's barcode are not reflected
	 * here.
	 */
	var text: String = ref.element.barcode
	var moduleSize: Number = 15
	var errorLevel: Number = 30
	var w: Number = 380
	var h: Number = 320
	var s: String = success.tempFilePath
}
