package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melnevex.garvato.base.GarvatoWebViewActivity
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.helper.SchemeHelper
import java.net.URISyntaxException

class WebViewClientImpl(private val activity: GarvatoWebViewActivity) : WebViewClient() {

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        if (error == null) return
        val errorCode = error.errorCode
        // Without a request URL there is nothing to route, so the error returns here without being
        // logged.
        val uriString = request?.url?.toString() ?: return
        Log.e(TAG, "error = ${error.description} (${error.errorCode})")
        // An app scheme link the WebView cannot load is handed to the app instead
        if (errorCode == -10 && uriString.startsWith("garvato://")) {
            SchemeHelper.handleAppSchemeLink(activity, uriString)
            activity.finish()
            return
        }
        // Only main-frame failures go back, and failed subresources leave the page as it is.
        if (request?.isForMainFrame == true) view?.goBack()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.supportActionBar?.title = view?.title
        // This runs after every finished page, so top-up links are hidden again after each
        // navigation. The null callback discards the script's result.
        view?.evaluateJavascript(
            """
            function hideTopUpMenu() {
                var nodes = document.querySelectorAll("a[href='/coin/topup']");
                for (node of nodes) {
                    node.style.display = 'none';
                }
            }

            hideTopUpMenu();
        """.trimIndent(), null
        )
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url?.toString() ?: return false
        if (uri.startsWith("intent://")) {
            try {
                val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing the component and selector stops the parsed link from naming a specific
                // component, leaving resolution to BROWSABLE activities.
                intent.component = null
                intent.selector = null
                activity.startActivity(intent)
                activity.finish()
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, "no activity for intent link", e)
            } catch (e: URISyntaxException) {
                Log.e(TAG, "invalid intent link", e)
            }
            // Returning true keeps the web view from loading the intent link, even when starting
            // it failed.
            return true
        }
        webView?.loadUrl(uri)
        return false
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        // startsWith("http") also admits https, and a null URL is ignored.
        if (url == null || url.startsWith("http") || url.startsWith("data:") ||
            url.startsWith("blob:") || url.startsWith("about:")) return
        // Any other non-http resource is treated as an app scheme link
        activity.binding.webView.invisible()
        SchemeHelper.handleAppSchemeLink(activity, url)
        activity.finish()
    }

    companion object {
        private const val TAG = "GarvatoWebViewActivity"
    }
}
