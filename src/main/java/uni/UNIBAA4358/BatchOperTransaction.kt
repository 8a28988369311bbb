/*
 * Transaction body for a batch of pending-order changes. It walks the batch in order and applies
 * each insert, update or delete to its table name with the suffix appended. It then inserts one
 * sync-log row whose body is the whole batch converted to text by the api. Both steps run in the
 * same transaction body, and returning true reports the result to the transaction call.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import uts.sdk.modules.uxSqlite.ExecDeleteOptions
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.ExecUpdateOptions
import uts.sdk.modules.uxSqlite.del
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.update

internal class BatchOperTransaction : () -> Boolean {
	constructor(api:PendingOrderApi, batchDBOpers: UTSArray<BatchDBOper>, suffix:String){
		this.api = api;
		this.batchDBOpers = batchDBOpers;
		this.suffix = suffix;
	}
	private val api:PendingOrderApi;
	private val batchDBOpers: UTSArray<BatchDBOper>;
	private val suffix:String;
	override fun invoke(): Boolean {
		val batchDBOpers = this.batchDBOpers;
		val suffix = this.suffix;
		var index: Number = 0
		// The index is a UTS Number compared and incremented through UTS helpers. An empty batch
		// skips the loop but still writes the sync-log row.
		while (index < batchDBOpers.length) {
			val batchDBOper = batchDBOpers[index];
			// Any operate value other than insert, update or delete is skipped silently. The
			// fields the chosen operation needs must be non-null, or the !! throws.
			if (batchDBOper.operate == "insert") {
				// The suffix is joined straight onto the name, e.g. table orders with suffix _1
				// writes to orders_1. Content is passed as both content and data.
				insert(ExecInsertOptions(table = batchDBOper.table!! + suffix, content = batchDBOper.content!!, data = batchDBOper.content!!));
			} else if (batchDBOper.operate == "update") {
				update(ExecUpdateOptions(table = batchDBOper.table!! + suffix, content = batchDBOper.content!!, where = batchDBOper.where!!, data = batchDBOper.content!!));
			} else if (batchDBOper.operate == "delete") {
				del(ExecDeleteOptions(table = batchDBOper.table!! + suffix, whereSql = batchDBOper.where!!));
			}
			index++
		}
		
		// The log row goes to the fixed table chypos_sync_log, with no suffix. Its status is NEW,
		// and sync time, machine code and error are empty.
		val syncItems : UTSJSONObject = UTSJSONObject();
		syncItems.set("id", generateId());
		syncItems.set("platform", "HOST");
		syncItems.set("type", "PENDING_ORDER");
		syncItems.set("operate", "PENDING_ORDER");
		syncItems.set("body", api.transToStr(batchDBOpers));
		syncItems.set("machine_code", "");
		syncItems.set("sync_status", "NEW");
		syncItems.set("sync_time", "");
		syncItems.set("err_msg", "");
		syncItems.set("create_time", getCurrentDateTime());
		insert(ExecInsertOptions(table = "chypos_sync_log", content = syncItems, data = syncItems));
		return true
	}
}
