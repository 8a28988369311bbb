/*
 * JSON object whose Content_Type property is set to application/json once constructed.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

internal open class ProductApiSyncProductBody: UTSJSONObject {

    constructor(): super() {
        this.Content_Type = "application/json"
    }

    public open var Content_Type: String = ""
}
