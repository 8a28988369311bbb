/*
 * Subclasses UniAppImpl so the app view model can be read as GenApp.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.getAppVm

open class GenUniApp : UniAppImpl() {
    fun getVm(): GenApp? {
        // A null result passes the cast, but any non-GenApp value throws ClassCastException.
        return getAppVm() as GenApp?
    }

    /**
     * Returns the same result as getVm.
     */
    fun `get$vm`(): GenApp? {
        return getAppVm() as GenApp?
    }
}
