/*
 * Lets a Facebook ShareDialog show story content through the native share dialog. canShow accepts
 * only ShareStoryContent that the native dialog supports. createAppCall validates the content,
 * builds the dialog's base app call and binds it to the native dialog feature.
 */
package unnamed

import com.facebook.internal.AppCall
import com.facebook.internal.DialogFeature
import com.facebook.internal.DialogPresenter
import com.facebook.internal.FacebookDialogBase
import com.facebook.share.Sharer
import com.facebook.share.internal.ShareContentValidation
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.widget.ShareDialog
import com.facebook.share.widget.`ShareDialog$ShareStoryHandler$createAppCall$1`

class ShareStoryModeHandler(val shareDialog: ShareDialog) :
    FacebookDialogBase<ShareContent<*, *>, Sharer.Result>.ModeHandler() {
    override var mode: Any = ShareDialog.Mode.NATIVE

    override fun canShow(content: ShareContent<*, *>, isBestEffort: Boolean): Boolean {
        return (content is ShareStoryContent) && ShareDialog.canShowNative(
            (content as ShareStoryContent).javaClass
        )
    }

    override fun createAppCall(content: ShareContent<*, *>): AppCall? {
        // Validation runs before the app call is built, so invalid story content stops here.
        ShareContentValidation.validateForStoryShare(content)
        val call = shareDialog.createBaseAppCall()
        val shouldFailOnDataError = shareDialog.shouldFailOnDataError
        val feature: DialogFeature? = ShareDialog.getFeature(content.javaClass)
        // When the content class has no feature, null is returned and the base call is dropped
        // without being set up.
        if (feature == null) {
            return null
        } else DialogPresenter.setupAppCallForNativeDialog(
            call,
            `ShareDialog$ShareStoryHandler$createAppCall$1`(call, content, shouldFailOnDataError),
            feature
        )
        return call
    }
}
