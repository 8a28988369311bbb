/*
 * Handles a product lookup result. It hides the loading indicator and logs the result. On success
 * it copies the product's fields into the page, using an empty string or zero for any null field,
 * then splits the price into integer and two-digit fraction strings. On failure no page field is
 * touched.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.console
import io.dcloud.uts.split
import io.dcloud.uts.toFixed

internal class GenPagesProductProductEdit_gen_getByUid_fn_1 : (Result<Product>) -> Unit {
    private val `$this`: GenPagesProductProductEdit;
    constructor(`$this`: GenPagesProductProductEdit) : super() {
        this.`$this` = `$this`;
    }
    override operator fun invoke(res: Result<Product>) {
        hideLoading();
        console.log(res);
        if (res.success) {
            // Relies on data being non-null whenever success is true; otherwise the cast throws.
            var data: Product = res.data as Product;
            `$this`.barcode = data.barcode ?: "";
            `$this`.name = data.name ?: "";
            `$this`.shortcut = data.shortcut ?: "";
            // A missing price becomes 0.0, while missing tax and stock below become the integer 0.
            `$this`.sellPrice = if (data.sellPrice != null) {
                UTSNumber.from(data.sellPrice!!);
            } else {
                0.0;
            };
            `$this`.tax = if (data.tax != null) {
                UTSNumber.from(data.tax!!);
            } else {
                0;
            };
            `$this`.stock = if (data.stock != null) {
                UTSNumber.from(data.stock!!);
            } else {
                0;
            };
            if (`$this`.sellPrice != null) {
                try {
                    // split the price formatted to two decimals into integer and fraction parts
                    var parts = UTSNumber.from(`$this`.sellPrice!!).toFixed(2).split(".");
                    // Example: a price of 12.5 formats to "12.50", so sellPrice1 becomes "12" and
                    // sellPrice2 becomes "50".
                    val `outputVal$img` = parts[0];
                    `$this`.sellPrice1 = `outputVal$img`;
                    val `outputVal$img1` = parts[1];
                    `$this`.sellPrice2 = `outputVal$img1`;
                } catch (e: Throwable) {
                    console.error("金额格式化错误:", e);
                }
            }
        }
    }
};
