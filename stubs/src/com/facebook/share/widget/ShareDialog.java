// Stand-in for the Facebook SDK (com.facebook.android), sign-in and sharing: nobody is signed in,
// and sharing hands the content to the system share sheet.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    private final Activity activity;
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) { this.activity = activity; }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    /** Links go to the system share sheet; other content cannot be shared here and is cancelled. */
    public void show(ShareContent content) {
        if (content instanceof ShareLinkContent && ((ShareLinkContent) content).getContentUrl() != null) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, ((ShareLinkContent) content).getContentUrl().toString());
            activity.startActivity(Intent.createChooser(send, null));
            if (callback != null) callback.onSuccess(new Sharer.Result(null));
        } else if (callback != null) {
            callback.onCancel();
        }
    }
}
