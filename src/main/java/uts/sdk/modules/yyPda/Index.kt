package uts.sdk.modules.yyPda

import com.pos.sdk.DevicesFactory
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

val MyAPIErrors : Map<Number, String> = Map<Number, String>(_uA(
	_uA(9010001, "custom error mseeage1"),
	_uA(9010002, "custom error mseeage2")
))

/**
 * The last print job: myApi stores it here, and each ResultCallbackImpl takes the list it holds when
 * the callback is created.
 */
var printDatas : UTSArray<UTSJSONObject> = UTSArray()

val myApiSync : (param : Boolean) -> MyApiResult = fun(param : Boolean) : MyApiResult {
	return MyApiResult(
		code = 85,
		success = param,
		message = "some message"
	)     
}



val test : (options : MyApiOptions) -> Unit = fun(options : MyApiOptions) {
	DevicesFactory.create(UTSAndroid.getUniActivity(), ResultCallbackImpl())

	val res: MyApiResult = MyApiResult(
		code = 85,
		success = true,
		message = "some message"
	)
	// Success is reported right away, without waiting for the device callback.
	options.success?.invoke(res)
	options.complete?.invoke(res)
}

val myApi2 : (options : MyApiOptions) -> Unit = fun(options : MyApiOptions) {
	DevicesFactory.create(UTSAndroid.getUniActivity(), ScanResultCallbackImpl(options))
}

val startScan : (options : MyApiOptions) -> Unit = fun(options : MyApiOptions) {
	DevicesFactory.create(UTSAndroid.getUniActivity(), ScanResultCallbackImpl(options))
}

//打印
val myApi : (options : MyApiOptions) -> Unit = fun(options : MyApiOptions) {
	// This must be assigned before ResultCallbackImpl is created, which takes printDatas rather
	// than these options.
	printDatas = options.data
	 val res: MyApiResult = MyApiResult(code = 85, success = false, message = "some message")
	 try {
	    DevicesFactory.create(UTSAndroid.getUniActivity(), ResultCallbackImpl())
		// Success only means the create call did not throw; the printing runs later in onFinish,
		// and its errors appear as toasts.
		res.success = true
	 } catch(e: Throwable) {
		res.success = false
		res.message = "打印失败"
	 }
	options.success?.invoke(res)
	options.complete?.invoke(res)
}
