/*
 * A print item whose text is the page's barcode, read once at construction, with fixed layout
 * values.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class PrintBarcodeItem (ref: Ref.ObjectRef<GenPagesProductProductEdit>) : UTSJSONObject() {
    var type: Number = 4

    var align: String = "left"

    var fontSize: Number = 30

    var text: String = ref.element.barcode

    var moduleSize: Number = 15

    var errorLevel: Number = 30
}
