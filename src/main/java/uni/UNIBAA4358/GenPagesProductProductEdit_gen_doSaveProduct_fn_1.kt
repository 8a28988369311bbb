/*
 * Handles the result of saving a product. It always hides the loading indicator first. On success
 * it passes a fixed text to S and schedules a reload 100 ms later. On failure it passes the
 * result's message to E.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.setTimeout

internal class GenPagesProductProductEdit_gen_doSaveProduct_fn_1 : (Result<Product>) -> Unit {
    private val `$this`: GenPagesProductProductEdit;
    constructor(`$this`: GenPagesProductProductEdit) : super() {
        this.`$this` = `$this`;
    }
    override operator fun invoke(r: Result<Product>) {
        hideLoading();
        if (r.success) {
            S("保存成功");
            // The delayed task reads the page's uid only when it runs.
            setTimeout(GenPagesProductProductEdit_gen_doSaveProduct_fn_1_1(`$this`), 100);
        } else {
            E(r.message);
        }
    }
};
