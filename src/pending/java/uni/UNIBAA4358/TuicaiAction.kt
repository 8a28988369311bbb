package uni.UNIBAA4358

/**
 * Always resolves with an empty Result.error and never rejects.
 */
val TuicaiAction = fun(resolve: Function1<Result<String>, Unit>, _reject: Function1<Any, Unit>) {
	resolve(Result.error(""))
}
