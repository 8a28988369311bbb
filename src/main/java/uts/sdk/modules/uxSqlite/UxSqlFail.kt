/*
 * Error type for the fail callbacks; it extends IUniError and redeclares errCode as a mutable
 * Number.
 */
package uts.sdk.modules.uxSqlite

import io.dcloud.uniapp.IUniError

interface UxSqlFail : IUniError {
	override var errCode: Number
}
