/*
 * A centred print item whose text is the page's name, read at construction.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class PrintTitleItem (ref: Ref.ObjectRef<GenPagesProductProductEdit>) : UTSJSONObject() {
    var type: Number = 1

    var align: String = "center"

    var fontSize: Number = 50

    var text: String = ref.element.name
}
