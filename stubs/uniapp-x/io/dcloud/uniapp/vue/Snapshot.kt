// Stands in for the uni-app x runtime: UniElement.takeSnapshot (an element drawn into a PNG file).
// The text screen has no pixels, so an element is drawn as follows: a native component (a tag
// registered with UniSDKEngine, such as <sn-e-barcode>) is made, given the element's style and
// attributes, laid out at the element's size and its view drawn on white; any other element is a
// white image of its size. Sizes come from the element's style width/height (px), else 300x100.
// The file goes to the app's cache folder; success gets its path, fail gets the error.
package io.dcloud.uniapp.vue

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.runtime.TakeSnapshotFail
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.component.UTSComponent
import java.io.File
import java.io.FileOutputStream

object Snapshot {
    fun take(node: VNode, options: TakeSnapshotOptions) {
        val res: Any = try {
            TakeSnapshotSuccess(draw(node))
        } catch (e: Throwable) {
            TakeSnapshotFail(-1, "takeSnapshot:fail ${e.message}")
        }
        if (res is TakeSnapshotSuccess) options.success?.invoke(res) else options.fail?.invoke(res as TakeSnapshotFail)
        options.complete?.invoke(res)
    }

    private fun px(v: Any?, default: Int): Int =
        (v as? Number)?.toInt() ?: v?.toString()?.trim()?.removeSuffix("px")?.toDoubleOrNull()?.toInt() ?: default

    /** Draws the element and returns the PNG's path. */
    fun draw(node: VNode): String {
        @Suppress("UNCHECKED_CAST")
        val style = _nS(node.props?.get("style")) as kotlin.collections.Map<String, Any?>
        val w = px(style["width"], 300).coerceAtLeast(1)
        val h = px(style["height"], 100).coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val native = UniSDKEngine.components[node.tag]
        if (native != null) {
            val ctor = native.first.constructors.first { it.parameterCount == 2 }
            val comp = ctor.newInstance(PageProxy(), object : IComponentData {}) as UTSComponent<*>
            val view: View = comp.load()
            comp.updateStyles(io.dcloud.uts.Map<String, Any?>().also { m -> for ((k, v) in style) m[k] = v })
            comp.updateProps(node.props.orEmpty().filterKeys { it != "style" && it != "class" && it != "ref" && it != "key" && !it.startsWith("on") })
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, w, h)
            comp.layouted()
            view.draw(canvas)
        }
        val dir = File(UTSAndroid.getAppContext()?.cacheDir ?: File(System.getProperty("java.io.tmpdir")), "uni-snapshot").apply { mkdirs() }
        val file = File.createTempFile("snapshot", ".png", dir)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
