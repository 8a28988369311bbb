/*
 * Checks the shared API result wrapper and the JSON shape of a ticket item line.
 */
package uni.UNIBAA4358

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The API results every page unwraps, and a ticket line as the printer module reads it.
@RunWith(RobolectricTestRunner::class)
class ResultTest {
    @Test
    fun errorResultCarriesNoDataAndFallsBackToTheDefault() {
        val err = Result.error<String>("桌台不存在")
        assertFalse(err.success)
        assertEquals(-1, err.code)
        assertNull(err.data)
        // getSafeData hands back the given default when the result carries no data.
        assertEquals("", err.getSafeData(""))
        assertEquals(200, Result.success("1201").code)
    }

    @Test
    fun ticketItemLineIsATextItemWithTheFixedPrefix() {
        // Serialising and re-parsing reads the line as plain JSON fields, as the printer module
        // would receive them.
        val line = JSON.parse(JSON.stringify(TicketItemLine("Fried Rice"))) as UTSJSONObject
        assertEquals(1, line.get("type"))
        assertEquals("left", line.get("align"))
        assertEquals("    1001                Fried Rice", line.get("text"))
    }
}
