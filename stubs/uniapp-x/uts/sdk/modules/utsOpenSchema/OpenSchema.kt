// Stands in for the uni-app x runtime (openSchema). Written from the callers in this project; not the framework
// maker's code. Opens the URL with an ACTION_VIEW intent; throws when it cannot.
package uts.sdk.modules.utsOpenSchema

import android.content.Intent
import android.net.Uri
import io.dcloud.uts.UTSAndroid

fun openSchema(url: String) {
    val context = UTSAndroid.getUniActivity() ?: UTSAndroid.getAppContext() ?: throw IllegalStateException("openSchema: no context")
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
