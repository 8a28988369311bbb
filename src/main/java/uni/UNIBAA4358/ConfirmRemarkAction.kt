package uni.UNIBAA4358

/**
 * Invoking this has no effect and changes no state.
 */
internal object ConfirmRemarkAction : () -> Unit {
    override fun invoke() {}
}
