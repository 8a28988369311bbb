// Stand-in for the terminal's device SDK (com.pos.sdk): the answer of ScanQDevice.startScan.
package com.pos.sdk.scanq

interface IScanQCallback {
	fun onSuccess(result: String)

	fun onFailed(code: Int, msg: String)

	abstract class Stub : IScanQCallback
}
