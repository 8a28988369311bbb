package uts.sdk.modules.yyPda

import com.pos.sdk.PosDevices
import io.dcloud.uniapp.extapi.Overlays
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.sdk.modules.snEBarcode.generateCode

/** M2/M3: the yyPda module prints through the terminal's printer and reads its scanner. */
@RunWith(RobolectricTestRunner::class)
class MyApiTest {

	@Before
	fun clearDevices() {
		PosDevices.printLog.clear()
		PosDevices.scanQueue.clear()
		Overlays.clear()
	}

	private fun print(vararg items: UTSJSONObject): MyApiResult? {
		var result: MyApiResult? = null
		myApi(MyApiOptions(data = _uA(*items), success = { result = it }))
		return result
	}

	@Test
	fun textQrAndBarcodeItemsReachThePrintLog() {
		val res = print(
			_uO("type" to 1, "align" to "center", "fontSize" to 2, "text" to "Table 3"),
			_uO("type" to 1, "align" to "left", "fontSize" to 20, "text" to "2 x Coffee"),
			_uO("type" to 3, "align" to "center", "fontSize" to 20, "text" to "http://127.0.0.1/t/3", "moduleSize" to 8, "errorLevel" to 2),
			_uO("type" to 4, "align" to "left", "fontSize" to 30, "text" to "6901234567892")
		)
		assertTrue(res!!.success)
		assertEquals(
			listOf("[CENTER 2] Table 3", "[LEFT 20] 2 x Coffee", "[QR http://127.0.0.1/t/3]", "[BARCODE 6901234567892]"),
			PosDevices.printLog.toList()
		)
	}

	@Test
	fun aNumberTextIsPrintedAsText() {
		// The price labels put the sell price, a Number, in `text`.
		print(
			_uO("type" to 1, "align" to "center", "fontSize" to 100, "text" to 12.5),
			_uO("type" to 1, "align" to "center", "fontSize" to 100, "text" to 8.0)
		)
		assertEquals(listOf("[CENTER 100] 12.5", "[CENTER 100] 8"), PosDevices.printLog.toList())
	}

	@Test
	fun anUnknownItemTypeTakesTheModulesErrorPathAndTheJobGoesOn() {
		// The custom-code items of the food page have string types ("qrcode", "feed"): the per-item
		// catch reports them (console and toast) and skips them; the other items still print.
		val res = print(
			_uO("type" to "qrcode", "content" to "hello"),
			_uO("type" to 1, "align" to "right", "fontSize" to 20, "text" to "after")
		)
		assertEquals(listOf("[RIGHT 20] after"), PosDevices.printLog.toList())
		assertTrue(Overlays.lines().toString(), Overlays.lines().any { it.startsWith("[toast] java.lang.ClassCastException") })
		// by design the caller is told success once the device call was made
		assertTrue(res!!.success)
	}

	@Test
	fun anImageItemIsScaledToItsSize() {
		val png = generateCode("6901234567892", 300, 100)!!
		print(_uO("type" to 2, "align" to "left", "fontSize" to 30, "text" to "6901234567892", "w" to 380, "h" to 320, "s" to png))
		assertEquals(listOf("[IMAGE bitmap 380x320]"), PosDevices.printLog.toList())
	}

	@Test
	fun theScannerInitialisesAndReturnsQueuedCodes() {
		var ok: MyApiResult? = null
		var failed: MyApiResult? = null
		val options = { operate: String ->
			ok = null; failed = null
			MyApiOptions(UTSArray(), true, operate, { r: MyApiResult -> ok = r }, { r: MyApiResult -> failed = r })
		}

		myApi2(options("init"))
		assertEquals("初始化成功", ok!!.message)
		assertNull(failed)

		PosDevices.queueScan("6901234567892")
		startScan(options("scan"))
		assertEquals("6901234567892", ok!!.data)
		assertNull(failed)

		// nothing queued: the scanner reports failure
		startScan(options("scan"))
		assertNull(ok)
		assertNotNull(failed)
		assertEquals(false, failed!!.success)
	}
}
