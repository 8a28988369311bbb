// Stands in for the uni-app x runtime: the option types of the page navigation APIs.
package io.dcloud.uniapp.framework.extapi

open class NavigateToOptions(
    open var url: String,
    open var success: ((Any) -> Unit)? = null,
    open var fail: ((Any) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null
)
open class RedirectToOptions(open var url: String, open var success: ((Any) -> Unit)? = null, open var fail: ((Any) -> Unit)? = null, open var complete: ((Any) -> Unit)? = null)
open class ReLaunchOptions(open var url: String, open var success: ((Any) -> Unit)? = null, open var fail: ((Any) -> Unit)? = null, open var complete: ((Any) -> Unit)? = null)
open class SwitchTabOptions(open var url: String, open var success: ((Any) -> Unit)? = null, open var fail: ((Any) -> Unit)? = null, open var complete: ((Any) -> Unit)? = null)
open class NavigateBackOptions(open var delta: Number? = null, open var success: ((Any) -> Unit)? = null, open var fail: ((Any) -> Unit)? = null, open var complete: ((Any) -> Unit)? = null)

/** What success and fail callbacks of the navigation APIs receive. */
open class NavigationResult(open var errMsg: String)
