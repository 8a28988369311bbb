/*
 * Builds the display text for a product's default attribute options, package by package, joined
 * with a full-width comma.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

internal object GetGoodSelectedPropsFunction : (MenuProduct) -> String {
    override fun invoke(product: MenuProduct): String {
        // If useProperty is anything but 1, no attributes are shown and the result is an empty
        // string.
        if (numberEquals(product.useProperty, 1)) {
            val arr = UTSArray<String>();
            for (attr in product.menuProductAttributePackageList) {
                for (option in attr.menuProductAttributeList) {
                    if (numberEquals(option.isDefault, 1)) {
                        arr.push(option.attributeName);
                    }
                }
            }
            // With no defaults the join gives "", and one default gives its name alone.
            return arr.join("，");
        }
        return "";
    }
}
