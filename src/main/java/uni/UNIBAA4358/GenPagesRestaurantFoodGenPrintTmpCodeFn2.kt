/*
 * Passes whatever result it is given, null included, unchanged to console.log.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

val GenPagesRestaurantFoodGenPrintTmpCodeFn2 = fun(res: Any?) {
    console.log(res)
}
