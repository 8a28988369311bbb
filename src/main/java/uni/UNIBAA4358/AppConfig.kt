/*
 * Pairs an ApiConfig with an env string, both required and both set from the constructor.
 */
package uni.UNIBAA4358

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AppConfig(api: ApiConfig, env: String) : UTSObject() {
	@JsonNotNull
	open var api: ApiConfig = api
	@JsonNotNull
	open var env: String = env
	init {
		this.api = api
		this.env = env
	}
}
