/*
 * Wraps one callback, operations, which takes no arguments and returns a Boolean.
 */
package uts.sdk.modules.uxSqlite

import io.dcloud.uts.UTSObject

class ExecTransactionOptions(
	var operations: (() -> Boolean),
) : UTSObject()
