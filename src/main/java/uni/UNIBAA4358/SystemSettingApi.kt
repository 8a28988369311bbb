/*
 * Exposes the system setting service as promise-returning calls that wrap each outcome in a
 * Result. Every method resolves and none calls reject, so a thrown exception or a failed save ends
 * as Result.error with an empty message, code -1 and null data.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

open class SystemSettingApi {
	open fun getAll(): UTSPromise<Result<UTSArray<SystemSetting>?>> = UTSPromise<Result<UTSArray<SystemSetting>?>>(fun(resolve: (Result<UTSArray<SystemSetting>?>) -> Unit, _reject: (Any?) -> Unit) {
		try {
			val systemSettingListUTS = getSystemSettingService().getAll()
			// A null list from the service becomes an empty array, so a successful result never
			// carries null data.
			resolve(Result.success(systemSettingListUTS ?: UTSArray()))
		}
		catch (error: Throwable) {
			resolve(Result.error<UTSArray<SystemSetting>?>(""))
		}
	})
	open fun save(isKitchenPrintOnPendingOrder: String, isRingtoneOnKitchenPrint: String, qrcodeContent: String, isShowShortcut: String): UTSPromise<Result<String?>> = UTSPromise<Result<String?>>(fun(resolve: (Result<String?>) -> Unit, _reject: (Any?) -> Unit) {
		try {
			var isSuccess = getSystemSettingService().save(isKitchenPrintOnPendingOrder, isRingtoneOnKitchenPrint, qrcodeContent, isShowShortcut)
			// Only a value equal to true counts as success. Anything else gives the same error as
			// a thrown exception, so callers cannot tell the two apart.
			if (isSuccess == true) {
				resolve(Result.success(""))
			} else {
				resolve(Result.error<String?>(""))
			}
		}
		catch (error: Throwable) {
			resolve(Result.error<String?>(""))
		}
	})
	open fun save2(key: String, value: String): UTSPromise<Result<String?>> = UTSPromise<Result<String?>>(fun(resolve: (Result<String?>) -> Unit, _reject: (Any?) -> Unit) {
		try {
			var isSuccess = getSystemSettingService().save2(key, value)
			if (isSuccess == true) {
				resolve(Result.success(""))
			} else {
				resolve(Result.error<String?>(""))
			}
		}
		catch (error: Throwable) {
			resolve(Result.error<String?>(""))
		}
	})
}
