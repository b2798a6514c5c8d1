/*
 * Swaps a WebView's full-screen content in and out: onShowCustomView notifies the listener, puts
 * the supplied view into customViewContainer and hides contentView, and onHideCustomView reverses
 * those steps. The customView field carries the shown view from one call to the other, so a show
 * has to come before its matching hide.
 */
package com.melnevex.garvato.custom.view;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

public class WebViewFullScreenClient extends WebChromeClient {
    public final ViewGroup customViewContainer;
    public final ViewGroup contentView;
    public final WebViewFullScreenListener fullScreenListener;
    /**
     * Both -1 values are MATCH_PARENT, so the full-screen view fills the whole container.
     */
    public final FrameLayout.LayoutParams fullScreenLayoutParams = new FrameLayout.LayoutParams(-1, -1);
    public View customView;

    public WebViewFullScreenClient(ViewGroup customViewContainer, ViewGroup contentView, WebViewFullScreenListener fullScreenListener) {
        this.customViewContainer = customViewContainer;
        this.contentView = contentView;
        this.fullScreenListener = fullScreenListener;
    }

    @Override
    public void onHideCustomView() {
        fullScreenListener.onWebViewHide();
        this.contentView.setVisibility(View.VISIBLE);
        this.customViewContainer.removeView(this.customView);
        this.customView = null;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        fullScreenListener.onWebViewFullscreen();
        this.customView = view;
        this.customView.setLayoutParams(this.fullScreenLayoutParams);
        this.customViewContainer.addView(this.customView);
        // GONE rather than INVISIBLE, so the hidden content takes no layout space while the
        // full-screen view is shown.
        this.contentView.setVisibility(View.GONE);
    }

    public interface WebViewFullScreenListener {
        void onWebViewHide();

        void onWebViewFullscreen();
    }
}
