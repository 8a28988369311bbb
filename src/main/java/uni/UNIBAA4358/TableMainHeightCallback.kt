/*
 * Works out the table page's list height from system info and writes it to the page's mainHeight
 * when the callback runs.
 */
package uni.UNIBAA4358

import io.dcloud.uts.minus
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

class TableMainHeightCallback: Function1<GetSystemInfoResult, Unit> {
    /**
     * Read at call time, so the write goes to whichever page the Ref holds then.
     */
    private val `ref`: Ref.ObjectRef<GenPagesRestaurantTable>;
    constructor(ref: Ref.ObjectRef<GenPagesRestaurantTable>) { this.`ref` = ref }
    /**
     * Subtracts the status bar, two 45px bars and 10px, e.g. 800 - (30 + 45 + 45) - 10 = 670.
     */
    override fun invoke(info: GetSystemInfoResult) {
        // 更新列表屏幕高
        this.`ref`.element.`mainHeight` = info.`windowHeight` - (info.`statusBarHeight` + 45 + 45) - 10
    }
}
