/*
 * A centred print item whose text is the page's sellPrice number, read at construction.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class PrintPriceItem (ref: Ref.ObjectRef<GenPagesProductProductEdit>) : UTSJSONObject() {
    var type: Number = 1

    var align: String = "center"

    var fontSize: Number = 100

    var text: Number = ref.element.sellPrice
}
