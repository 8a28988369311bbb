/*
 * Handles the table-list result by hiding the loading mask. On success it stores the returned
 * tables, or an empty array when data is null. On failure it leaves tableList unchanged.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

class QueryAreaTableCallback: Function1<Result<UTSArray<TableListInfo>>, Unit> {
    private val `ref`: Ref.ObjectRef<GenPagesRestaurantTable>;
    constructor(ref: Ref.ObjectRef<GenPagesRestaurantTable>) { this.`ref` = ref }
    override fun invoke(res: Result<UTSArray<TableListInfo>>) {
        hideLoading()
        if (res.`success`) {
            this.`ref`.element.`tableList` = res.`data` ?: UTSArray()
        }
    }
}
