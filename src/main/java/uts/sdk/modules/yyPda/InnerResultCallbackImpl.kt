/*
 * Logs the printer's returned strings and raised exceptions to the console and ignores run
 * results; ResultCallbackImpl passes a new instance to every print call.
 */
package uts.sdk.modules.yyPda

import com.pos.sdk.printer.InnerResultCallback

import io.dcloud.uts.console

open class InnerResultCallbackImpl : InnerResultCallback.Stub() {
	
	override fun onReturnString(value : String) {
	    console.log("onReturnString >>> ", value)
	}
	
	override fun onRaiseException(code : Int, msg : String) {
	    console.log("onRaiseException >>> ", code, " >>> ", msg)
	}
	
	override fun onRunResult(success : Boolean) {}
	
}
