package uni.UNIBAA4358

import io.dcloud.uts.console

/**
 * A rejected sync is only logged, with no toast or reload.
 */
internal object DoZengsongV2SyncErrorLog : (Any?) -> Unit {
  override fun invoke(ex: Any?) {
    console.log(ex)
  }
}
