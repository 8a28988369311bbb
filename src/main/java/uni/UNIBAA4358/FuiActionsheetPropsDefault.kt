/*
 * Default factory for the item list prop; each call returns a new empty UTSArray, so instances
 * never share one array.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray

internal object FuiActionsheetPropsDefault: Function0<UTSArray<FuiActionSheetItemParam>> {
    override fun invoke(): UTSArray<FuiActionSheetItemParam> {
        return UTSArray()
    }
}
