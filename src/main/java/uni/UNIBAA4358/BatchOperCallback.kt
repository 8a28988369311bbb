/*
 * Runs after an earlier database step succeeds, ignoring that step's result. It then runs the
 * whole batch through BatchOperTransaction as one SQLite transaction and writes the Boolean
 * outcome into a shared flag.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import uts.sdk.modules.uxSqlite.ExecTransactionOptions
import uts.sdk.modules.uxSqlite.UxSqlSuccess
import uts.sdk.modules.uxSqlite.transaction

internal class BatchOperCallback : (UxSqlSuccess) -> Unit {
	/**
	 * A mutable box passed in by reference, so whoever holds the same BooleanRef sees the value
	 * set in invoke.
	 */
	private val success: Ref.BooleanRef;
	private val api:PendingOrderApi;
	private val batchDBOpers: UTSArray<BatchDBOper>;
	private val suffix: String;
	constructor(success:Ref.BooleanRef, api:PendingOrderApi, batchDBOpers: UTSArray<BatchDBOper>, suffix:String){
		this.success = success;
		this.api = api;
		this.batchDBOpers = batchDBOpers;
		this.suffix = suffix;
	}
	override fun invoke(res: UxSqlSuccess) {
		// The transaction result is cast to Boolean; BatchOperTransaction returns true once every
		// operation and the sync-log insert have been issued.
		success.element = transaction(ExecTransactionOptions(
			operations = BatchOperTransaction(api, batchDBOpers, suffix)
		)) as Boolean;
	}
	
}
