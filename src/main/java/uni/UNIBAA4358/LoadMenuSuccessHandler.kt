/*
 * Success callback for the menu request that caches the returned category list in local storage as
 * a JSON string under the key menuCategoryList.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object LoadMenuSuccessHandler : (RequestSuccess<Any>) -> Unit {
                override fun invoke(res: RequestSuccess<Any>) {
                    val data = res.data as UTSJSONObject

                    // The cast throws if success is missing or not a Boolean; when it is false
                    // nothing is written, so any earlier cache stays.
                    if (data.get("success") as Boolean) {
                        val list = data.get("data") as UTSArray<UTSJSONObject>
                        setStorageSync("menuCategoryList", JSON.stringify(list))
                    }
                }
            }
