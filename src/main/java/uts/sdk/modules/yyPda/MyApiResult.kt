package uts.sdk.modules.yyPda

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * What success and fail receive: code, success and message always; data holds the scanned code.
 */
open class MyApiResult(
    @JsonNotNull
    var code: Number,
    @JsonNotNull
    var success: Boolean,
    @JsonNotNull
    var message: String,
    var data: String? = null
) : UTSObject() {}
