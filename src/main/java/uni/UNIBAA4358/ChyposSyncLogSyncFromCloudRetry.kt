/*
 * Callback that ignores its argument and calls syncFromCloud again on the service it holds.
 */
package uni.UNIBAA4358

internal class ChyposSyncLogSyncFromCloudRetry(private val service: ChyposSyncLogService1): (Any) -> Unit {
  override fun invoke(o: Any): Unit {
    service.syncFromCloud()
}
}
