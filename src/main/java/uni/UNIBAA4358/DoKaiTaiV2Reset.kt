package uni.UNIBAA4358

/**
 * Takes no argument, so it clears page.isKaitai the same way whatever the outcome.
 */
internal class DoKaiTaiV2Reset(private val page: GenPagesRestaurantFood) : () -> Unit {
  override fun invoke() {
    page.isKaitai = false
  }
}
