package uni.UNIBAA4358

open class Result<T>(
	open var success: Boolean,
	open var code: Number,
	open var message: String,
	open var data: T
) {
	companion object {
		fun <T> success(data: T): Result<T> {
			// Success always carries code 200 and an empty message.
			return Result<T>(true, 200, "", data)
		}

		fun <T> error(message: String, code: Number = -1): Result<T> {
			// Error results always hold null data (whatever T the caller's promise expects); code
			// defaults to -1.
			return Result<T>(false, code, message, null as T)
		}

		fun <T> errorWithData(message: String, errorData: T, code: Number = -1): Result<T> {
			return Result<T>(false, code, message, errorData)
		}
	}

	// 安全获取data，避免null
	fun getSafeData(defaultValue: T): T {
		return this.data ?: defaultValue
	}
}
