package uni.UNIBAA4358

/**
 * Pushes the sync log to the host; any throw resolves an error with an empty message.
 */
val SyncToHostAction = fun(resolve: Function1<Result<String>, Unit>, _reject: Function1<Any, Unit>) {
	try {
		chyposSyncLogService1.syncToHost()
		resolve(Result.success(""))
	} catch (error: Throwable) {
		resolve(Result.error(""))
	}
}
