/*
 * Command object for a QR code whose text is the given code string. Every other field is a fixed
 * default.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref

class QrCodeItem(code: Ref.ObjectRef<String>): UTSJSONObject() {
	var type: Number = 3
	var align: String = "left"
	var fontSize: Number = 30
	var text: String = code.element
	var moduleSize: Number = 8
	var errorLevel: Number = 30
}
