/*
 * Does nothing when invoked, for places that require a no-argument Unit function.
 */
package uni.UNIBAA4358

internal object RenderNoop4 : Function0<Unit> {
  override fun invoke() {}
}
