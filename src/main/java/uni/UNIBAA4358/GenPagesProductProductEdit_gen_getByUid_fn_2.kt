/*
 * Logs the failure value, which may be null, to the error console.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal object GenPagesProductProductEdit_gen_getByUid_fn_2: (Any?) -> Unit {
    override operator fun invoke(e: Any?) {
        console.error(e);
    }
};
