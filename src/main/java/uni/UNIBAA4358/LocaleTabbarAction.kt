/*
 * Defers setTabBarItems on the given list until the returned function is called.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray

private val LocaleTabbarAction = fun(tabbar: Any?): () -> Unit {
  return fun() {
    setTabBarItems(tabbar as UTSArray<String>)
  }
}
