/*
 * Inserts a fixed row, id 2 and name b, into the test table and returns true regardless of
 * outcome.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.uxSqlite.ExecInsertOptions
import uts.sdk.modules.uxSqlite.insert

internal object T2InsertAction : () -> Boolean {
    override fun invoke(): Boolean {
    val yArry = UTSJSONObject()
        yArry.set("id", 2)
        yArry.set("name", "b");
        insert(ExecInsertOptions("test", yArry, yArry) );
        return true;
    }
}
