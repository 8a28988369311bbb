/*
 * Turns the page's gen_changeArea_fn into a callback that takes a string-to-string map and
 * forwards it unchanged to the held page.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map

class ChangeAreaRef: Function1<Map<String, String>, Unit> {
    private val `target`: GenPagesRestaurantTable;
    constructor(target: GenPagesRestaurantTable) { this.`target` = target }
    override fun invoke(value: Map<String, String>) {
        this.`target`.gen_changeArea_fn(value)
    }
}
