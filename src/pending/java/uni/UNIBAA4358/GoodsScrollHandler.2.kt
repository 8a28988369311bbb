/*
 * Scroll callback whose body is empty, so invoking it has no effect.
 */
package uni.UNIBAA4358

object GoodsScrollHandler : () -> Unit {
    override fun invoke() {
    }
}
