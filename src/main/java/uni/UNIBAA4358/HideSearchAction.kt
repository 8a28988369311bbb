/*
 * Callable that closes the search view by setting isSearch to false.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref

class HideSearchAction(
  private val isSearch: Ref<Boolean>,
) : () -> Unit {
    override fun invoke() {
        this.isSearch.value = false
    }
}
