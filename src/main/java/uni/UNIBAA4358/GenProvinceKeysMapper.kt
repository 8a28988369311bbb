/*
 * Builds a Key from the text with fixed values "text", false and 9.
 */
package uni.UNIBAA4358

private val GenProvinceKeysMapper = fun(text: String): Key {
  return Key(text, "text", false, 9)
}
