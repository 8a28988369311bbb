/*
 * Turns on search mode by setting the shared isSearch flag.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref

internal open class ShowSearchLambda(protected val isSearch: Ref<Boolean>): () -> Unit {
    override open fun invoke() {
        isSearch.value = true
    }
}
