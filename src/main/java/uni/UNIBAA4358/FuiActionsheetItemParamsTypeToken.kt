/*
 * Captures the full generic type UTSArray<FuiActionSheetItemParam>, so deserialization keeps the
 * element type.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class FuiActionsheetItemParamsTypeToken: TypeToken<UTSArray<FuiActionSheetItemParam>>()
