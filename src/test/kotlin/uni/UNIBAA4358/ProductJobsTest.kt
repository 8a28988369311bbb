/*
 * Exercises the stock-taking pages end to end. openSearch reaches the search page, openEdit looks
 * a product up by barcode and lands on its edit page, and each test then acts there. The side
 * effects are read straight from the local SQLite tables, from the print log PosDevices records,
 * and from image files written under the app's cache and files directories. The print log keeps
 * growing across the prints of one test, so expectations build on each earlier print.
 */
package uni.UNIBAA4358

import android.graphics.BitmapFactory
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.pos.sdk.PosDevices
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uts.UTSAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import uts.sdk.modules.uxSqlite.ExecRawQueryOptions
import uts.sdk.modules.uxSqlite.rawQuery
import java.io.File

// Jobs of 盘货 (/pages/product/product_search and /pages/product/product_edit): find by barcode,
// scan, load, save, label, price tags, barcode snapshot, album.
// Each test starts on the launch page, matches the master (127.0.0.1), downloads its data (the
// products of the seed: 1401 Spring Rolls 6900000000011 4.5, 1402 Garlic Soup 6900000000028 5.0,
// 1403 Kung Pao Chicken 6900000000035 9.8) and opens 盘货.
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest : AppJobsTest() {

    private fun openSearch(): String {
        val s = step("tap 盘货")
        assertTrue(s, s.startsWith("[pages/product/product_search]"))
        return s
    }

    /** Finds the product by its barcode and returns the edit page's screen. */
    private fun openEdit(barcode: String): String {
        // Each call starts again from 盘货, so openEdit is used once per test.
        openSearch()
        step("input 请输入商品条码 $barcode")
        // A barcode that matches a product goes straight to its edit page, with no result list in
        // between.
        val s = step("tap 搜索")
        assertTrue(s, s.startsWith("[pages/product/product_edit]"))
        return s
    }

    /**
     * The uid is spliced into the SQL text, and the first result row is read as a map keyed by
     * column name.
     */
    private fun product(uid: String) = rawQuery(ExecRawQueryOptions(sql = "select * from product where uId='$uid'"))[0]

    @Test
    fun findsAProductByItsBarcode() {
        openSearch()
        val empty = step("tap 搜索")
        assertTrue(empty, empty.contains("[toast] 请输入搜索内容"))
        step("input 请输入商品条码 123")
        val none = step("tap 搜索")
        assertTrue(none, none.contains("[toast] 没有数据"))
        step("input 请输入商品条码 6900000000035")
        // Confirming the input searches just as the 搜索 button does.
        val s = step("confirm 请输入商品条码")
        assertTrue(s, s.startsWith("[pages/product/product_edit]"))
        assertEquals("1403", UniRuntime.current()!!.options["uid"])
    }

    @Test
    fun theScannedCodeFillsTheKeyword() {
        val s = openSearch()
        assertTrue(s, s.contains("[toast] 初始化成功"))
        // The scan command supplies the code that the 扫码 button then puts into the keyword field.
        step("scan 6900000000028")
        assertTrue(step("tap 扫码").contains("[请输入商品条码] = \"6900000000028\""))
        val edit = step("tap 搜索")
        assertTrue(edit, edit.startsWith("[pages/product/product_edit]") && edit.contains("text \"Garlic Soup\""))
    }

    @Test
    fun loadsTheProduct() {
        val s = openEdit("6900000000035")
        for (line in listOf("[请输入商品条码] = \"6900000000035\"", "[请输入商品名称] = \"Kung Pao Chicken\"", "[请输入助记码] = \"3\"",
                "[请输入售价] = \"9.8\"", "[请输入税率] = \"10\"", "[库存] = \"100\"", "text \"9\"", "text \".80\"", "text \"Kung Pao Chicken\"")) {
            assertTrue("$line\n$s", s.contains(line))
        }
    }

    @Test
    fun savesTheProductAndQueuesItsCloudSync() {
        openEdit("6900000000011")
        step("input 请输入商品名称 Spring Rolls XL")
        step("input 请输入售价 5.2")
        val s = step("tap 保存")
        // The header is refreshed from the saved values: 5.2 shows as "5" and ".20".
        assertTrue(s, s.contains("text \"5\"") && s.contains("text \".20\"") && s.contains("text \"Spring Rolls XL\""))
        val row = product("1401")
        assertEquals("Spring Rolls XL", row["name"])
        assertEquals(5.2, (row["sellPrice"] as Number).toDouble(), 1e-9)
        val log = rawQuery(ExecRawQueryOptions(sql = "select * from chypos_sync_log"))
        // Saving queues exactly one sync entry: platform CLOUD, type PRODUCT, operation EDIT_PART,
        // status NEW, with a body that names the product's uid.
        assertEquals(1, log.length.toInt())
        assertEquals(listOf("CLOUD", "PRODUCT", "EDIT_PART", "NEW"), listOf("platform", "type", "operate", "sync_status").map { log[0][it] })
        assertTrue(log[0]["body"] as String, (log[0]["body"] as String).contains("\"uid\":\"1401\""))
    }

    @Test
    fun printsThePriceLabel() {
        openEdit("6900000000011")
        step("tap 打印标签")
        // The label prints the name centred at size 30, the price centred at size 100, then the
        // barcode, then four blank left-aligned lines.
        assertEquals(listOf("[CENTER 30] Spring Rolls", "[CENTER 100] 4.5", "[BARCODE 6900000000011]") + List(4) { "[LEFT 20]  " }, PosDevices.printLog.toList())
    }

    @Test
    fun printsBothPriceTags() {
        openEdit("6900000000011")
        // The price tags use the label's layout but print the name at size 50.
        val tag = listOf("[CENTER 50] Spring Rolls", "[CENTER 100] 4.5", "[BARCODE 6900000000011]") + List(4) { "[LEFT 20]  " }
        step("tap 打印价签1")
        assertEquals(tag, PosDevices.printLog.toList())
        step("tap 打印价签2")
        // The log is not cleared between prints, so the second tag appends a second copy.
        assertEquals(tag + tag, PosDevices.printLog.toList())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun printsTheBarcodeSnapshot() {
        openEdit("6900000000011")
        step("tap 打印条码")
        assertEquals(listOf("[IMAGE bitmap 380x320]"), PosDevices.printLog.toList())
        // the image printed is the snapshot of the page's <sn-e-barcode>: it reads as the barcode
        val png = File(UTSAndroid.getAppContext()!!.cacheDir, "uni-snapshot").listFiles()!!.single()
        val bitmap = png.inputStream().use { BitmapFactory.decodeStream(it) }
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // ZXing reads the pixels back as a code, showing that the printed image encodes the
        // product's barcode.
        val code = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("6900000000011", code.text)
    }

    @Test
    fun savesTheBarcodeImageToTheAlbum() {
        openEdit("6900000000011")
        assertTrue(step("tap 6900000000011").contains("[actionsheet] 保存到相册 取消"))
        assertTrue(step("tap 保存到相册").contains("[toast] 图片保存成功，请到手机相册查看"))
        val album = File(UTSAndroid.getAppContext()!!.filesDir, "Pictures").listFiles()!!
        assertEquals(1, album.count { it.name.endsWith(".png") })
    }
}
