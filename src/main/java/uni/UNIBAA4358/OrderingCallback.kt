/*
 * Zero-argument callback that forwards directly to the ordering2 function.
 */
package uni.UNIBAA4358

class OrderingCallback(
    private val ordering2: () -> Unit
) : Function0<Unit> {
	override operator fun invoke() {
				this.ordering2();
			};
}
