/*
 * A no-argument callback that starts a fresh area-list load on the page held in the shared
 * reference.
 */
package uni.UNIBAA4358

import kotlin.jvm.internal.Ref

class QueryAreaListTrigger: Function0<Unit> {
    private val `ref`: Ref.ObjectRef<GenPagesRestaurantTable>;
    constructor(ref: Ref.ObjectRef<GenPagesRestaurantTable>) { this.`ref` = ref }
    override fun invoke() {
        this.`ref`.element.`queryAreaList`()
    }
}
