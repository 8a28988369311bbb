/*
 * Runs chyposSyncLogService1.syncToHost, then resolves an empty success Result if it returns or an
 * empty error Result if it throws.
 */
package uni.UNIBAA4358


internal object PendingOrderApiSplitPendingOrder113: Function2<Function1<Result<String>, Unit>, Function1<Any, Unit>, Unit> {
    override fun invoke(resolve: Function1<Result<String>, Unit>, _reject: Function1<Any, Unit>): Unit {
        try {
            chyposSyncLogService1.syncToHost();
            resolve(Result.success(""));
        }
         catch (e: Throwable) {
            resolve(Result.error(""));
        }
    }
}
