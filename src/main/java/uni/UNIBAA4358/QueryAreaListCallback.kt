/*
 * Handles the result of loading restaurant areas, always hiding the loading mask first. On success
 * it resets the status tab to 0, stores the area list and makes the first area current. It
 * rebuilds the dropdown options from the areas and then requests that area's tables. On failure
 * nothing else changes. All state is read and written on the page held through the Ref.ObjectRef.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toString_number_nullable
import kotlin.jvm.internal.Ref

class QueryAreaListCallback: Function1<Result<UTSArray<RestaurantArea>>, Unit> {
    private val `ref`: Ref.ObjectRef<GenPagesRestaurantTable>;
    private val `table`: GenPagesRestaurantTable;
    constructor(ref: Ref.ObjectRef<GenPagesRestaurantTable>, table: GenPagesRestaurantTable) { this.`ref` = ref; this.`table` = table }
    override fun invoke(res: Result<UTSArray<RestaurantArea>>) {
        hideLoading()
        if (res.`success`) {
            this.`ref`.element.`statusTabIndex` = 0
            // 区域列表
            this.`ref`.element.`areaList` = res.`data` ?: UTSArray()
            // 默认选最上
            if (this.`ref`.element.`areaList`.length > 0) {
                this.`ref`.element.`restaurantArea` = this.`ref`.element.`areaList`[0]
                // An area with a null uid leaves currAreaUid empty, the same value the empty-list
                // branch sets.
                this.`ref`.element.`currAreaUid` = this.`ref`.element.`restaurantArea`.`uid` ?: ""
            } else {
                this.`ref`.element.`currAreaUid` = ""
            }
            // 下拉菜单
            this.`ref`.element.`showAreas` = UTSArray()
            run {
                var index: Number = 0
                while (index < this.`ref`.element.`areaList`.length) {
                    val area = this.`ref`.element.`areaList`[index]
                    val option = FuiDropdownMenuOptionParam()
                    option.`text` = area.`name`
                    option.`value` = area.`uid`.toString_number_nullable()
                    this.`ref`.element.`showAreas`.push(option)
                    index++
                }
            }
            // Reassigns a shallow copy of the filled array, so the field ends up holding a new
            // array instance.
            this.`ref`.element.`showAreas` = this.`ref`.element.`showAreas`.slice()
            // Runs even when there are no areas, and then receives an empty uid.
            this.`ref`.element.`queryAreaTable`(this.`ref`.element.`currAreaUid`, -1, true)
        }
    }
}
