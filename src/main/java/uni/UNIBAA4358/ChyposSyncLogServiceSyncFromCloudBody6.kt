package uni.UNIBAA4358

/**
 * Callback that ignores its argument and calls syncFromCloud on the captured service.
 */
internal class ChyposSyncLogServiceSyncFromCloudBody6(private val service: ChyposSyncLogService): (Any) -> Unit {
    override fun invoke(res: Any) {
        service.syncFromCloud();
    }
}
