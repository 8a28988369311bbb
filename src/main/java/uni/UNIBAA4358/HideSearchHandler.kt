/*
 * Turns search off by setting the shared reactive flag to false.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref

internal class HideSearchHandler(private val isSearch: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        isSearch.value = false
    }
}
