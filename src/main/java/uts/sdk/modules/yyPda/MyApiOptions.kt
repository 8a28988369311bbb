/*
 * Carries one call's input and callbacks: data holds the print items ResultCallbackImpl walks, and
 * the scan callbacks report through success and fail.
 */
package uts.sdk.modules.yyPda

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class MyApiOptions(
    @JsonNotNull
    var data: UTSArray<UTSJSONObject>,
	@JsonNotNull
	var paramA: Boolean = false,
	var operate: String? = null,
    var success: ((res: MyApiResult) -> Unit)? = null,
    var fail: ((res: MyApiResult) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null
) : UTSObject() {}
