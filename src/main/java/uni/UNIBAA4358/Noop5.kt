/*
 * Does nothing when invoked, for places that require a no-argument Unit function.
 */
package uni.UNIBAA4358

internal object Noop5 : Function0<Unit> {
  override fun invoke() {}
}
