/*
 * Casts the receiver to the action sheet component and passes the clicked item's index to
 * gen_handleClickItem_fn.
 */
package uni.UNIBAA4358

internal class FuiActionsheetItemRef(private val receiver: Any): Function1<Number, Unit> {
    override fun invoke(index: Number) {
        return (receiver as GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet).`gen_handleClickItem_fn`(index)
    }
}
