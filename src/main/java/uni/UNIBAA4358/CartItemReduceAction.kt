/*
 * Pairs a reduce handler with a cart item index, so _bind can call the handler with that index and
 * no arguments.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

internal class CartItemReduceAction: UTSJSONObject {
    open var index: Number;
    open lateinit var handleCartItemReduce: (index: Number) -> Unit;
    constructor(handleCartItemReduce: (index: Number) -> Unit, index: Number) : super() {
        this.handleCartItemReduce = handleCartItemReduce;
        this.index = index;
    }
    /**
     * index is read on each call rather than captured when _bind is built.
     */
    open var _bind: () -> Unit = fun(){
        this.handleCartItemReduce(index);
    }
    ;
}
