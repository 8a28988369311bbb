/*
 * Builds a Key from the text with fixed values "text", false and 10.
 */
package uni.UNIBAA4358

private val LettersAndNumbersKeyFactory = fun(text: String, index: Number): Key {
  return Key(text, "text", false, 10)
}
