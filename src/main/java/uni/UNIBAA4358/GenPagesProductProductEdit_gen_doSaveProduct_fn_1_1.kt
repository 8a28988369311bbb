/*
 * Calls the page's getByUid with the page's uid, both read when the task runs rather than when it
 * is built.
 */
package uni.UNIBAA4358

internal class GenPagesProductProductEdit_gen_doSaveProduct_fn_1_1 : () -> Unit {
    private val `$this`: GenPagesProductProductEdit;
    constructor(`$this`: GenPagesProductProductEdit) : super() {
        this.`$this` = `$this`;
    }
    override operator fun invoke() {
        (`$this`.getByUid)(`$this`.uid);
    }
};
