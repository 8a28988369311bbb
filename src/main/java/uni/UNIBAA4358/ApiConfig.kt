/*
 * Holds four optional strings, base, buyer, seller and chypos_api, used as the api part of
 * AppConfig; the no-argument constructor leaves all four null.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSObject

open class ApiConfig : UTSObject {
	open var base: String? = null
	open var buyer: String? = null
	open var seller: String? = null
	open var chypos_api: String? = null
	constructor() : super()
	constructor(base: String? = null, buyer: String? = null, seller: String? = null, chypos_api: String? = null) : super() {
		this.base = base
		this.buyer = buyer
		this.seller = seller
		this.chypos_api = chypos_api
	}
}
