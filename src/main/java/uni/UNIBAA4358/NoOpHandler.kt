/*
 * Singleton catch-all callback that accepts any value and does nothing with it.
 */
package uni.UNIBAA4358

object NoOpHandler : (Any) -> Unit {
	override fun invoke(_r: Any) {
		return
	}
}
