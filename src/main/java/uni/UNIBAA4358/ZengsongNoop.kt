package uni.UNIBAA4358

/**
 * Stands in for ZengsongNoop, which the checkout lacks. Written from its one caller,
 * ZengsongExecutor (`UTSPromise(ZengsongNoop)` after the second batch, result unused): the executor
 * settles at once, like the inline one in AddPendingOrderExecutor.
 */
internal object ZengsongNoop : ((Unit) -> Unit, (Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (Unit) -> Unit, reject: (Any?) -> Unit) {
        resolve(Unit)
    }
}
