// Stand-in for the terminal's device SDK (com.pos.sdk): the answer of ScanQDevice.initScan.
package com.pos.sdk.scanq

interface IScanInitCallback {
	fun onSuccess()

	fun onFailed(code: Int, msg: String)

	abstract class Stub : IScanInitCallback
}
