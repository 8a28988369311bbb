/*
 * Builds a display label from a product's default attribute options, taken in package order and
 * then list order, and joined with a full-width comma.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

internal object GetGoodSelectedProps: Function1<MenuProduct, String> {
    override fun invoke(product: MenuProduct): String {
        // A product whose useProperty is not 1 has no options to show, so it gets an empty string.
        if (numberEquals(product.useProperty, 1)) {
            val selectedProps: UTSArray<String> = UTSArray()
            product.menuProductAttributePackageList.forEach(fun(productAttributePackage: MenuProductAttributePackage){
                productAttributePackage.menuProductAttributeList.forEach(fun(prod: MenuProductAttribute){
                 if (numberEquals(prod.isDefault, 1)) {
                     selectedProps.push(prod.attributeName)
                 }
                 });
            });
            return selectedProps.join("，")
        }
        return ""
    }
}
