/*
 * Checks two groups of ApiModelOutline factories under Robolectric. The locale-list builder keeps
 * the order it is given and accepts an empty array. The file-system exception builders put the
 * second path into otherFile and the third argument into reason.
 */
package io.dcloud.px

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiModelOutlineTest {
    @Test
    fun localeListKeepsTheOrderGiven() {
        // zh-CN coming before en-US in the tags shows that the array order is kept.
        assertEquals("zh-CN,en-US", ApiModelOutline.createLocaleList(arrayOf(Locale.CHINA, Locale.US)).toLanguageTags())
        assertTrue(ApiModelOutline.createLocaleList(arrayOf()).isEmpty)
    }

    @Test
    fun fileSystemExceptionsTakeTheThirdArgumentAsTheReason() {
        val e = ApiModelOutline.createFileSystemExceptionWithPaths("a.db", "b.db", "locked")
        assertEquals("b.db", e.otherFile)
        assertEquals("locked", e.reason)
        assertEquals("gone", ApiModelOutline.createNoSuchFileException("a.db", "b.db", "gone").reason)
        // With only one path there is no third argument, so the loop exception has no reason.
        assertNull(ApiModelOutline.createFileSystemLoopException("a.db").reason)
    }
}
