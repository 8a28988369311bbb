/*
 * Flips a product attribute's isDefault flag in place: a value equal to 1 becomes 0, and anything
 * else becomes 1.
 */
package uni.UNIBAA4358

import io.dcloud.uts.numberEquals

object ChangePcgProductTastesValuePropertyDefault : Function1<MenuProductAttribute, Unit> {
	override operator fun invoke(tastes_value: MenuProductAttribute) {
				if (numberEquals(tastes_value.isDefault, 1)) {
					tastes_value.isDefault = 0
				} else {
					tastes_value.isDefault = 1
				}
			};
}
