/*
 * Handles the update-check response by filling the mine page's update fields and opening its
 * update dialog. The page is read through a Ref.ObjectRef, so the handler acts on whatever page
 * instance the ref holds when the response arrives.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class UpdateCheckSuccessHandler(private val mineRef: Ref.ObjectRef<GenPagesMineMine>) :
    (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
                val _data = res.data as UTSJSONObject
                // Both checks must pass: success must equal true and code must be the string "0".
                if (_data.get("success") == true && _data.get("code") == "0") {
                    val remoteData = _data.get("data") as UTSJSONObject
                    console.log(remoteData)
                    // APK updates are downloaded from a path built from env and version code
                    if (remoteData.get("method") == "apk") {
                        // Only apk updates set edition_url; the path embeds env and verCode
                        // formatted with radix 10.
                        mineRef.element.edition_url =
                            "http://version.vendor.example/chypos_pda/${remoteData.get("env").toString(10)}/${remoteData.get(
                                "verCode",
                            ).toString(10)}/__UNI__APPID.apk"
                    }
                    // Both casts throw if remark or verCode is absent or not a String.
                    mineRef.element.describe = remoteData.get("remark") as String
                    mineRef.element.edition_name = remoteData.get("verCode") as String

                    // The dialog component comes from the page's refs; if it is not mounted, the
                    // cast or the non-null assertion throws before show runs.
                    mineRef.element.yqUpdatex = (mineRef.element.`$refs`.get("yqUpdatex") as GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX)

            (mineRef.element.yqUpdatex!!.show)()

                }
    }
}
