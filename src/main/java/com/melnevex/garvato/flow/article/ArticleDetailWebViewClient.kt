/*
 * Intercepts every link the article WebView tries to follow, and the WebView itself never loads
 * any of them. Links with the garvato scheme go to the app's Scheme navigation, links to a listed
 * host open in a browser tab, and all others are dropped. The two Ref holders keep the last URL
 * and time between calls.
 */
package com.melnevex.garvato.flow.article

import android.os.SystemClock
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.helper.CustomTabUrlHelper
import java.net.URI
import kotlin.jvm.internal.Ref

internal class ArticleDetailWebViewClient(
    private val lastLoadTime: Ref.LongRef, private val lastUrl: Ref.ObjectRef<String?>,
    private val activity: ArticleDetailActivity, private val hostList: List<String>?) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null) {
            return true
        }
        // Ignore the same URL when it is requested again within two seconds
        if (lastLoadTime.element != 0L && SystemClock.elapsedRealtime() - lastLoadTime.element < 2000 && lastUrl.element == url) {
            return true
        }
        // Recorded before parsing, so even a dropped or malformed link blocks an identical repeat.
        // Example: the same URL arriving at 1000 ms and 2500 ms is ignored the second time (1500 <
        // 2000), but at 3100 ms it is handled. A zero time lets the first call through.
        lastLoadTime.element = SystemClock.elapsedRealtime()
        lastUrl.element = url

        // A malformed URL or a failing navigation throws, and the exception is swallowed, so the
        // link is simply not followed.
        try {
            val uri = URI(url)
            val host = uri.host

            if (uri.scheme == "garvato") {
                Scheme().navigation(activity, url, null)
            }else {
                // Only hosts on the allowed list are opened in a browser tab
                val existHost = hostList?.firstOrNull { it == host }
                if (existHost != null){
                    CustomTabUrlHelper.openBrowserTab(activity, url)
                }
            }
        } catch (e: Exception) {
        }
        // Returning true on every path keeps the WebView on the article.
        return true
    }
}
