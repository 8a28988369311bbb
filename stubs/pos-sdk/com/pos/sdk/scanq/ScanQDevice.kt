// Stand-in for the terminal's device SDK (com.pos.sdk): the scanner. It reads the codes the driver
// queued in PosDevices.scanQueue, one a scan, and fails when none is queued.
package com.pos.sdk.scanq

import com.pos.sdk.PosDevices

open class ScanQDevice {
	open fun initScan(callback: IScanInitCallback) {
		callback.onSuccess()
	}

	open fun startScan(bean: ScanQBean, callback: IScanQCallback) {
		val code = PosDevices.nextScan()
		if (code == null) {
			callback.onFailed(NO_CODE, "no code scanned")
		} else {
			callback.onSuccess(code)
		}
	}

	companion object {
		const val NO_CODE = -1
	}
}
