// Stand-in for the terminal's device SDK (com.pos.sdk): the answer of DevicesFactory.create.
package com.pos.sdk.callback

interface ResultCallback<T> {
	fun onFinish(t: T)

	fun onError(code: Int, msg: String)
}
