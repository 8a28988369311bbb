/*
 * Passes a scan outcome to the caller: the scanned string goes in data with code 0 through
 * success, a failure forwards the device's code and message through fail. Neither path calls
 * complete.
 */
package uts.sdk.modules.yyPda

import com.pos.sdk.scanq.IScanQCallback

import io.dcloud.uts.console

open class ScanQCallbackImpl(
	private val options: MyApiOptions,
) : IScanQCallback.Stub() {
	init {
		console.log("ScanQCallbackImpl")
	}

	override fun onSuccess(result: String) {
	    console.log("ScanQCallbackImpl onSuccess")
		console.log(result)
	    options?.success?.invoke(MyApiResult(
	        success = true,
	        message = "扫描成功",
			data = result,
	        code = 0
	    ))
	}
	
	override fun onFailed(code: Int, msg: String) {
	    console.log("ScanQCallbackImpl onFailed")
		console.log(code)
		console.log(msg)
	    options?.fail?.invoke(MyApiResult(
	        success = false,
	        message = msg,
	        code = code
	    ))
	}
}
