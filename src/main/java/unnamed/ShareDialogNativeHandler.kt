/*
 * Adds the native-app mode to a share dialog. canShow decides whether content can go through the
 * installed app. createAppCall logs the share, validates the content and builds an AppCall whose
 * parameters a provider creates on demand. Camera-effect and story content are always refused.
 * When isBestEffort is true, the hashtag and quote feature checks are skipped and only the
 * content-class support test remains.
 */
package unnamed

import android.os.Bundle
import com.facebook.internal.AppCall
import com.facebook.internal.DialogFeature
import com.facebook.internal.DialogPresenter
import com.facebook.internal.FacebookDialogBase
import com.facebook.share.Sharer
import com.facebook.share.internal.LegacyNativeDialogParameters
import com.facebook.share.internal.NativeDialogParameters
import com.facebook.share.internal.ShareContentValidation
import com.facebook.share.internal.ShareDialogFeature
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.widget.ShareDialog

class ShareDialogNativeHandler(private val shareDialog: ShareDialog) :
    FacebookDialogBase<ShareContent<*, *>, Sharer.Result>.ModeHandler() {
    override var mode: Any = ShareDialog.Mode.NATIVE

    override fun canShow(content: ShareContent<*, *>, isBestEffort: Boolean): Boolean {
        var hashtagCheck = true
        if (content is ShareCameraEffectContent || content is ShareStoryContent) {
            return false
        }
        // In strict mode a hashtag needs the HASHTAG feature; content with no hashtag passes this
        // check.
        var canShowThis = if (isBestEffort) {
            true
        } else {
            if (content.shareHashtag != null) {
                hashtagCheck = DialogPresenter.canPresentNativeDialogWithFeature(
                    ShareDialogFeature.HASHTAG
                )
            }
            hashtagCheck
        }
        if (!isBestEffort && content is ShareLinkContent) {
            val quote = content.quote
            // A quote needs its own native feature on top of the hashtag check
            if (quote != null && quote.isNotEmpty()) {
                canShowThis = canShowThis && DialogPresenter.canPresentNativeDialogWithFeature(
                    ShareDialogFeature.LINK_SHARE_QUOTES
                )
            }
        }
        // Example: strict link content with the quote "hi" and HASHTAG supported still fails if
        // LINK_SHARE_QUOTES is not supported.
        return if (canShowThis && ShareDialog.canShowNative(content.javaClass)) {
            true
        } else {
            false
        }
    }

    override fun createAppCall(content: ShareContent<*, *>): AppCall? {
        shareDialog.logDialogShare(
            shareDialog.activityContext,
            content,
            ShareDialog.Mode.NATIVE
        )
        // If validation throws, the share has already been logged and no AppCall is built.
        ShareContentValidation.validateForNativeShare(content)
        val appCall: AppCall = shareDialog.createBaseAppCall()
        // This is read once here, so both parameter getters use the same flag.
        val shouldFailOnDataError = shareDialog.shouldFailOnDataError
        val feature: DialogFeature? = ShareDialog.getFeature(content.javaClass)
        // If there is no feature for this content class, the result is null and the caller has no
        // call to present.
        return if (feature == null) {
            null
        } else {
            DialogPresenter.setupAppCallForNativeDialog(appCall,
                object : DialogPresenter.ParameterProvider {
                    // The bundle is rebuilt on each access from this call's callId, so it matches
                    // the AppCall returned below.
                    override val parameters: Bundle?
                        get() = NativeDialogParameters.create(
                            appCall.callId,
                            content,
                            shouldFailOnDataError
                        )

                    override val legacyParameters: Bundle?
                        get() = LegacyNativeDialogParameters.create(
                            appCall.callId,
                            content,
                            shouldFailOnDataError
                        )
                }, feature
            )
            appCall
        }
    }
}
