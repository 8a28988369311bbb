/*
 * Native "sn-e-barcode" component shown as an ImageView, registered with the engine when the
 * companion initialises. The framework fills the properties, and NVUpdateStyles records width and
 * height from styles. After layout, NVLayouted reads the element size, renders a barcode file and
 * shows it by URI. The data watcher re-renders with the stored size whenever data changes.
 */
package uts.sdk.modules.snEBarcode

import android.net.Uri
import android.widget.ImageView
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.component.UTSComponent
import io.dcloud.uts.component.UTSMeasureMode
import io.dcloud.uts.component.UTSSize
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

open class SnEBarcodeComponent (proxy: PageProxy, componentData: IComponentData): UTSComponent<ImageView>(proxy, componentData) {
	companion object {
		var name = "sn-e-barcode";
		init {
			UniSDKEngine.registerUniComponent("sn-e-barcode", SnEBarcodeComponent::class.java, SnEBarcodeElement::class.java);
		}
	}
	// 组件的属性
	var data : String = ""
	var margin : Number = 1
	var charset : String = "UTF-8"
	var format : String = "CODE_128"
	var bgColor : String = "#ffffff"
	var dotColor : String = "#000000"
	var width : Number = 0
	var height : Number = 0
	override fun NVLoad(): ImageView {
		return ImageView(this.`$androidContext`!!)
	}

	override fun NVLayouted() {
		// A missing element falls back to size 1.
		width = UTSAndroid.devicePX2px(this.`$el`?.width ?: 1)
		height = UTSAndroid.devicePX2px(this.`$el`?.height ?: 1)
		val src = generateCode(data,width.toInt(), height.toInt(),margin.toInt(),charset,format,bgColor,dotColor) ?: ""
		this.`$el`?.setImageURI(Uri.parse(src))

	}
	override fun NVUpdateStyles(styles: Map<String, Any?>) {
		// A missing style falls back to "1px".
		width = parseInt("" + (styles["width"] ?: "1px").toString(10))
		height = parseInt("" + (styles["height"] ?: "1px").toString(10))
	}
	override fun `$init`() {
		`$watch`("data",{value: String, oldValue: String ->
			var newValue = value
			// Blank or whitespace-only data keeps the previous value, so the old barcode is
			// redrawn.
			if(value.trim() == ""){
				newValue = oldValue
			}
			// Uses the width and height from the last layout or style update; both are 0 until one
			// happens.
			val src = generateCode(newValue,width.toInt(), height.toInt(),margin.toInt(),charset,format,bgColor,dotColor) ?: ""
			this.`$el`?.setImageURI(Uri.parse(src))
		})
	}
	override fun NVMeasure(size: UTSSize, mode: UTSMeasureMode): UTSSize {
		return size
	}

}
