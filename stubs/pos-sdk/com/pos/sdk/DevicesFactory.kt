// Stand-in for the terminal's device SDK (com.pos.sdk): connects to the devices and hands over a
// DeviceManager at once (the stand-in's device is always there).
package com.pos.sdk

import android.content.Context
import com.pos.sdk.callback.ResultCallback

object DevicesFactory {
	@JvmStatic
	fun create(context: Context?, callback: ResultCallback<DeviceManager>) {
		callback.onFinish(DeviceManager())
	}
}
