/*
 * Request body object whose data field holds the referenced array as JSON text and whose client
 * field is fixed to PDA.
 */
package uni.UNIBAA4358

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref

class SyncToCloudBody internal constructor(ref: Ref.ObjectRef<UTSArray<UTSJSONObject>>) : UTSJSONObject() {
    /**
     * The array is stringified once, at construction, so later changes to it are not reflected
     * here.
     */
    var data: kotlin.String = JSON.stringify(ref.element)
    var client: kotlin.String = "PDA"
}
