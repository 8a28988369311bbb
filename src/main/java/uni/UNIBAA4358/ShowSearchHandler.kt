/*
 * Switches the search view on by setting the shared isSearch flag to true; nothing here sets it
 * back to false.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Ref

class ShowSearchHandler: () -> Unit {
    constructor(isSearch: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>) {
        this.isSearch = isSearch
    }
    private var isSearch: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>
    override fun invoke(): Unit {
        this.isSearch.element.value = true
    }
}
