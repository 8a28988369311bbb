package uni.UNIBAA4358

import io.dcloud.uts.console

/**
 * Error callback for the table-info request. It logs at error level and shows no toast.
 */
object GetTableInfoErrorLog : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        console.error(error)
    }
}
