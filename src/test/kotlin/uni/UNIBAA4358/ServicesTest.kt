/*
 * Runs the service layer against the real posDB SQLite database. emptyTables clears the tables
 * before each test, rows are seeded through raw SQL or insert, and each test then calls one
 * service and checks the models it builds. Together the tests pin down the argument order of the
 * settings save and how tables are named and filtered by status. They also cover how columns map
 * to model fields, which sync logs are picked and how a delete combines its conditions.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.uxSqlite.ExecDeleteOptions
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.ExecSQLOptions
import uts.sdk.modules.uxSqlite.OpenDatabaseOptions
import uts.sdk.modules.uxSqlite.UxSqlWhere
import uts.sdk.modules.uxSqlite.del
import uts.sdk.modules.uxSqlite.execSQL
import uts.sdk.modules.uxSqlite.insert
import uts.sdk.modules.uxSqlite.openDatabase
import uts.sdk.modules.uxSqlite.rawQuery

// The local database rules the table, order and sync jobs rest on, against real SQLite (posDB).
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    @Before
    fun emptyTables() {
        // The database must be open before the deletes. Clearing all six tables keeps one test's
        // rows from reaching the next.
        openDatabase(OpenDatabaseOptions(name = "posDB"))
        for (t in listOf("systemSetting", "restaurantTable", "tablestatus", "pendingOrder", "pendingOrderItem", "chypos_sync_log")) {
            sql("delete from $t")
        }
    }

    private fun sql(s: String) {
        execSQL(ExecSQLOptions(s))
    }

    private fun row(vararg pairs: Pair<String, Any?>): UTSJSONObject {
        val o = UTSJSONObject()
        for ((k, v) in pairs) o.set(k, v)
        return o
    }

    @Test
    fun systemSettingSaveReplacesEachSettingAndGetAllReadsThemBack() {
        assertTrue(systemSettingService.save("1", "0", "http://a", "1"))
        // The second save replaces every value of the first, leaving four settings. The arguments
        // map in order to isKitchenPrintOnPendingOrder, isRingtoneOnKitchenPrint, qrcodeContent
        // and isShowShortcut.
        assertTrue(systemSettingService.save("0", "1", "http://b", "0"))
        val all = systemSettingService.getAll()!!
        assertEquals(
            mapOf("isKitchenPrintOnPendingOrder" to "0", "isRingtoneOnKitchenPrint" to "1", "qrcodeContent" to "http://b", "isShowShortcut" to "0"),
            all.associate { it.id to it.value })
        assertEquals("http://b", systemSettingService.getValueById("qrcodeContent"))
    }

    @Test
    fun tableListFiltersByStatusAndSuffixesATableOpenedTwice() {
        sql("insert into restaurantTable(uId,restaurantAreaUId,name,tableOrder) values ('101','A1','1',1),('102','A1','2',2),('103','A2','9',1)")
        // Table 101 gets two status rows, 9001 and 9002. Table 102 gets one with rowVersion 0, and
        // 103 sits in area A2.
        sql("insert into tablestatus(uid,tableUid,status,rowVersion,groupUid,peopleCount,pendingOrderUid,createdDateTime) values " +
            "('9001','101',1,1,'9001',2,'7001','2024-01-01 10:00:00'),('9002','101',1,1,'9002',3,'','2024-01-01 10:05:00'),('9003','102',1,0,'9003',4,'','2024-01-01 09:00:00')")
        sql("insert into pendingOrder(uid,totalAmount,rowVersion,fullRowVersion) values ('7001',12.5,2,3)")

        val all = restaurantTableService.queryTableListByAreaUid("A1", -1)!!
        // Table 101 is listed once per status row, 9001 as "1-A" and 9002 as "1-B". Table 102
        // shows with an empty status uid even though a rowVersion 0 status row exists for it, and
        // 103 is left out as another area's table.
        assertEquals(listOf("1-A", "1-B", "2"), all.map { it.name })
        assertEquals(listOf("9001", "9002", ""), all.map { it.tableStatusUid })
        assertEquals("7001", all[0].pendingOrderUid)
        assertEquals(2, all[0].peopleCount!!.toInt())
        // These order fields come from pendingOrder 7001, reached through the status row's
        // pendingOrderUid.
        assertEquals(12.5, all[0].totalAmount!!.toDouble(), 0.0)
        assertEquals(3, all[0].fullRowVersion!!.toInt())

        // Status 0 returns only the free table and 1 only the occupied ones, while -1 above
        // returned both.
        assertEquals(listOf("2"), restaurantTableService.queryTableListByAreaUid("A1", 0)!!.map { it.name })
        assertEquals(listOf("1-A", "1-B"), restaurantTableService.queryTableListByAreaUid("A1", 1)!!.map { it.name })
    }

    @Test
    fun tableStatusAndOrderItemRowsMapToTheirModels() {
        // The row spells SourceType and SourceUid with capitals, yet the model exposes them as
        // sourceType and sourceUid.
        insert(ExecInsertOptions("tablestatus", row("uid" to "9101", "userId" to "u1", "tableUid" to "101", "regionUid" to "A1", "status" to 2,
            "peopleCount" to 4, "isPrepare" to 1, "SourceType" to 3, "SourceUid" to "S1", "groupUid" to "9101", "rowVersion" to 5, "deposit" to 5.5)))
        val ts = tableStatusService.getByUid("9101")!!
        assertEquals("101", ts.tableUid)
        assertEquals(2, ts.status.toInt())
        assertEquals(4, ts.peopleCount.toInt())
        assertEquals(1, ts.isPrepare.toInt())
        assertEquals(3, ts.sourceType.toInt())
        assertEquals("S1", ts.sourceUid)
        assertEquals(5, ts.rowVersion.toInt())
        assertEquals(5.5, ts.deposit.toDouble(), 0.0)

        insert(ExecInsertOptions("pendingOrderItem", row("uid" to "8001", "pendingOrderUid" to "7001", "productUid" to "p1", "productName" to "Rice",
            "quantity" to 2, "sellPrice" to 1.5, "subTotal" to 3.14159, "PromotionComboGroupRuleUid" to "R1", "productAttributes" to "null")))
        val items = pendingOrderItemService.getItemsBySql("select * from pendingOrderItem where pendingOrderUid = '7001'")!!
        assertEquals(1, items.size)
        val item = items[0]
        assertEquals("8001", item.uid)
        assertEquals("Rice", item.productName)
        assertEquals(2, item.quantity.toInt())
        assertEquals(1.5, item.sellPrice.toDouble(), 0.0)
        assertEquals(3.14, item.subTotal.toDouble(), 0.0)
        assertEquals("R1", item.promotionComboGroupRuleUid)
        assertEquals("", item.remark)
    }

    @Test
    fun noSyncLogsAreTheNewAndErrRowsOldestFirst() {
        sql("insert into chypos_sync_log(id,platform,type,sync_status,create_time) values " +
            "('1','HOST','RESTAURANT_TABLE','NEW','2024-01-01 10:00:02'),('2','HOST','PENDING_ORDER','ERR','2024-01-01 10:00:01')," +
            "('3','HOST','RESTAURANT_TABLE','SYNC','2024-01-01 10:00:00'),('4','CLOUD','PRODUCT','SYNC','2024-01-01 09:00:00'),('5','CLOUD','PRODUCT','NEW','2024-01-01 10:00:03')")
        // Only NEW and ERR rows come back, from both platforms, oldest create_time first: 2, 1, 5.
        // The SYNC rows 3 and 4 are left out.
        val logs = chyposSyncLogService.getNoSyncLogs()!!
        assertEquals(listOf("2", "1", "5"), logs.map { it.id })
        assertEquals(listOf("PENDING_ORDER", "RESTAURANT_TABLE", "PRODUCT"), logs.map { it.type })
        assertEquals("2024-01-01 10:00:01", logs[0].createTime)
    }

    @Test
    fun execSQLBindsItsParamsAndDelKeepsToItsWheresAndOrs() {
        // The nine parameters bind in order, three per inserted row.
        execSQL(ExecSQLOptions("insert into restaurantTable(uId,restaurantAreaUId,name) values (?,?,?),(?,?,?),(?,?,?)",
            _uA<Any>("101", "A1", "1", "102", "A1", "2", "103", "A2", "9")))
        // The ors form one group joined to the wheres by AND, so only A1 rows named 1 or 9 are
        // deleted. Row 101 goes, 102 stays, and 103 survives its name match because it is in A2.
        del(ExecDeleteOptions("restaurantTable", wheres = _uA(UxSqlWhere("restaurantAreaUId", "=", "A1")),
            ors = _uA(UxSqlWhere("name", "=", "1"), UxSqlWhere("name", "=", "9"))))
        assertEquals(listOf("102", "103"), rawQuery(ExecRawQueryOptions("select uId from restaurantTable order by uId")).map { it["uId"] })
    }
}
