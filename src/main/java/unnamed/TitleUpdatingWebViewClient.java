/*
 * WebView client that, after each page finishes loading, shows the page title as the action bar
 * title and the page URL as its subtitle, doing only the default handling when no action bar was
 * given.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

public final class TitleUpdatingWebViewClient extends WebViewClient {
    public final ActionBar actionBar;

    public TitleUpdatingWebViewClient(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        ActionBar actionBar = this.actionBar;
        if (actionBar != null) {
            actionBar.setTitle(webView.getTitle());
            actionBar.setSubtitle(str);
        }
    }
}
