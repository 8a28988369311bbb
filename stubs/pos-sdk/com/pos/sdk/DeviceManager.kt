// Stand-in for the terminal's device SDK (com.pos.sdk): the devices of one connection.
package com.pos.sdk

import com.pos.sdk.printer.PrinterDevice
import com.pos.sdk.scan.ScanProDevice
import com.pos.sdk.scanq.ScanQDevice

open class DeviceManager internal constructor() {
	private val printer = PrinterDevice()

	val scanQDevice: ScanQDevice = ScanQDevice()

	val scanProDevice: ScanProDevice = ScanProDevice()

	fun getPrinterDevice(): PrinterDevice = printer

	override fun toString(): String = "DeviceManager(printer, scanQ, scanPro)"
}
