// Stand-in for saschpe's android-customtabs helper, which no registry serves: opens the URL in a
// custom tab when a browser offers one, otherwise hands it to the fallback.
package saschpe.android.customtabs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

interface CustomTabFallback {
    fun openUri(context: Context, uri: Uri)
}

/** Opens the URL in any app that views web links. */
class WebViewFallback : CustomTabFallback {
    override fun openUri(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

object CustomTabsHelper {
    private const val EXTRA_KEEP_ALIVE = "android.support.customtabs.extra.KEEP_ALIVE"

    @JvmStatic
    fun addKeepAliveExtra(context: Context, intent: Intent) {
        intent.putExtra(EXTRA_KEEP_ALIVE, Intent().setClassName(context.packageName, context.javaClass.name))
    }

    @JvmStatic
    fun openCustomTab(context: Context, customTabsIntent: CustomTabsIntent, uri: Uri, fallback: CustomTabFallback?) {
        val browser = CustomTabsClient.getPackageName(context, null)
        if (browser == null) {
            fallback?.openUri(context, uri)
        } else {
            customTabsIntent.intent.setPackage(browser)
            customTabsIntent.launchUrl(context, uri)
        }
    }
}
