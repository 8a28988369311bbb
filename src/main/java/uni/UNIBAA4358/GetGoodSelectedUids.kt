/*
 * Collects the uids of a product's default attribute options in the same package and list order as
 * GetGoodSelectedProps, so the two results line up entry by entry.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

internal object GetGoodSelectedUids: Function1<MenuProduct, UTSArray<String>> {
    override fun invoke(product: MenuProduct): UTSArray<String> {
        // When useProperty is not 1, an empty array is returned.
        if (numberEquals(product.useProperty, 1)) {
            val selectedPropsIds: UTSArray<String> = UTSArray()
            product.menuProductAttributePackageList.forEach(fun(productAttributePackage: MenuProductAttributePackage){
                productAttributePackage.menuProductAttributeList.forEach(fun(prod: MenuProductAttribute){
                    if (numberEquals(prod.isDefault, 1)) {
                        selectedPropsIds.push(prod.uid)
                    }
                });
            });
            return selectedPropsIds
        }
        return UTSArray()
    }
}
