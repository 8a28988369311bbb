// Stand-in for the terminal's device SDK (com.pos.sdk): the answer of each print call.
package com.pos.sdk.printer

interface InnerResultCallback {
	fun onReturnString(value: String)

	fun onRaiseException(code: Int, msg: String)

	fun onRunResult(success: Boolean)

	abstract class Stub : InnerResultCallback
}
