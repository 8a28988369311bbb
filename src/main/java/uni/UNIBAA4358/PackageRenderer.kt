/*
 * Renders one attribute package as a property block: a title with the package name and a values
 * area. The values area's children come from renderList over the package's attribute list. Each
 * attribute is drawn by an AttributeRenderer built with this package's list index, so a click
 * reports both the package index and the attribute key to changePropertyDefault.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uts._uA
import io.dcloud.uts._uM

class PackageRenderer(
    private val changePropertyDefault: (index: Number, key: Number) -> Unit,
) : (
    MenuProductAttributePackage,
    Number,
    Number?,
    Any?,
) -> Any? {
    override fun invoke(
        item: MenuProductAttributePackage,
        index: Number,
        itemIndex: Number?,
        trackBy: Any?
    ): Any? {
        // The package index is the block's key. It is also handed to every AttributeRenderer the
        // values list creates, so all attribute clicks in this block report the same package
        // index. Example: in the second package (index 1), clicking its third attribute calls
        // changePropertyDefault(1, 2).
        return _cE(
            "view",
            _uM(
                "class" to "property",
                "key" to index
            ),
            _uA(
                _cE(
                    "view",
                    _uM("class" to "title"),
                    _uA(
                        _cE(
                            "text",
                            _uM("class" to "name"),
                            _tD(item.packageName),
                            1
                        )
                    )
                ),
                _cE(
                    "view",
                    _uM("class" to "values"),
                    _uA(
                        _cE(
                            Fragment,
                            null,
                            RenderHelpers.renderList(
                                item.menuProductAttributeList,
                                AttributeRenderer(
                                    changePropertyDefault,
                                    index
                                )
                            ),
                            128
                        )
                    )
                )
            )
        )
    }
}
