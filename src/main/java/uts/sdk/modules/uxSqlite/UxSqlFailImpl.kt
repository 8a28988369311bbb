/*
 * Builds a UxSqlFail from an error code alone.
 */
package uts.sdk.modules.uxSqlite

import io.dcloud.uniapp.UniError

class UxSqlFailImpl(errCode:Number): UniError(), UxSqlFail {
	init{
		this.errSubject = UniErrorSubject;
		this.errCode = errCode
		// A code that UxSqlErrors.get maps to null leaves errMsg empty.
		this.errMsg = UxSqlErrors.get(errCode) ?: ""
	}
}
