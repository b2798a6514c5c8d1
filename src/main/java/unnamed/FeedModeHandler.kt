/*
 * Handles the feed mode of a share dialog. It accepts only link or feed content, logs the share,
 * and turns the content into a web dialog call named feed, built on the dialog's base call. The
 * dialog base checks canShow before it uses createAppCall.
 */
package unnamed

import android.os.Bundle
import com.facebook.internal.AppCall
import com.facebook.internal.DialogPresenter
import com.facebook.internal.FacebookDialogBase
import com.facebook.share.Sharer
import com.facebook.share.internal.ShareContentValidation
import com.facebook.share.internal.ShareFeedContent
import com.facebook.share.internal.WebDialogParameters
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

class FeedModeHandler(val dialog: ShareDialog) :
    FacebookDialogBase<ShareContent<*, *>, Sharer.Result>.ModeHandler() {
    override var mode: Any = ShareDialog.Mode.FEED

    override fun canShow(content: ShareContent<*, *>, isBestEffort: Boolean): Boolean {
        return content is ShareLinkContent || content is ShareFeedContent
    }

    override fun createAppCall(content: ShareContent<*, *>): AppCall? {
        // The share is logged before the type check, so content that later yields null has still
        // been logged.
        dialog.logDialogShare(dialog.activityContext, content, ShareDialog.Mode.FEED)
        val appCall: AppCall = dialog.createBaseAppCall()
        val params: Bundle?
        if (content is ShareLinkContent) {
            // Only link content is validated for web sharing before its feed parameters are built.
            // Feed content goes straight to parameters.
            ShareContentValidation.validateForWebShare(content)
            params = WebDialogParameters.createForFeed(content)
        } else if (content is ShareFeedContent) {
            params = WebDialogParameters.createForFeed(content)
        } else {
            // Other content types get no call, matching the types that canShow rejects.
            return null
        }
        DialogPresenter.setupAppCallForWebDialog(appCall, "feed", params)
        return appCall
    }
}
