/*
 * Logs whatever result object it receives to the console, without changing it.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console

internal object GenPagesProductProductEdit_gen_doScan_fn_options_1: (Any) -> Unit {
    override operator fun invoke(res: Any) {
        console.log(res);
    }
};
