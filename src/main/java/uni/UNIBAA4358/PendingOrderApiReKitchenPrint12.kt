/*
 * Request body that carries params as a single JSON string in its body field.
 */
package uni.UNIBAA4358

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

class PendingOrderApiReKitchenPrint12 : UTSJSONObject {
    var body: String;
    constructor(params: UTSJSONObject) : super() {
        this.body = JSON.stringify(params);
    }
}
