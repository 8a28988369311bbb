/*
 * Collects the uids of a product's default attribute options. It walks the packages in the same
 * order as GetGoodSelectedPropsFunction, so the uids line up with those names.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

internal object GetGoodSelectedUidsFunction : (MenuProduct) -> UTSArray<String> {
    override fun invoke(product: MenuProduct): UTSArray<String> {
        if (numberEquals(product.useProperty, 1)) {
            val arr = UTSArray<String>();
            for (attr in product.menuProductAttributePackageList) {
                for (option in attr.menuProductAttributeList) {
                    if (numberEquals(option.isDefault, 1)) {
                        arr.push(option.uid);
                    }
                }
            }
            return arr;
        }
        // If useProperty is not 1, a new empty array is returned rather than null.
        return UTSArray();
    }
}
