/*
 * Reports the scanner's init result to the caller: success gives code 0 with a fixed message, and
 * failure forwards the device's code and message to fail; complete is not called.
 */
package uts.sdk.modules.yyPda

import com.pos.sdk.scanq.IScanInitCallback
import com.pos.sdk.scanq.ScanQDevice

import io.dcloud.uts.console

open class ScanInitCallbackImpl(
	private val options: MyApiOptions,
	private val mScan: ScanQDevice
) : IScanInitCallback.Stub() {
	override fun onSuccess() {
	    console.log("ScanInitCallbackImpl onSuccess") 
	    options?.success?.invoke(MyApiResult(
	        success = true,
	        message = "初始化成功",
	        code = 0
	    ))
	}
	
	override fun onFailed(code: Int, msg: String) {
	    console.log("ScanInitCallbackImpl onFailed", msg)
	    options?.fail?.invoke(MyApiResult(
	        success = false,
	        message = msg,
	        code = code
	    ))
	}
}
