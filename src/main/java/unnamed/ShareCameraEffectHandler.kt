/*
 * Lets a Facebook ShareDialog share camera-effect content through the native app. canShow accepts
 * only ShareCameraEffectContent whose class the dialog can show natively. createAppCall validates
 * the content and builds the dialog's base app call. When a dialog feature exists for the content
 * class, it sets the call up for native presentation with a parameter provider made from the call,
 * content and fail-on-data-error flag.
 */
package unnamed

import com.facebook.internal.AppCall
import com.facebook.internal.DialogPresenter
import com.facebook.internal.FacebookDialogBase
import com.facebook.share.Sharer
import com.facebook.share.internal.ShareContentValidation
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareContent
import com.facebook.share.widget.ShareDialog
import com.facebook.share.widget.`ShareDialog$CameraEffectHandler$createAppCall$1`

class ShareCameraEffectHandler(private val dialog: ShareDialog) : FacebookDialogBase<ShareContent<*, *>, Sharer.Result>.ModeHandler()
{
    override var mode: kotlin.Any = ShareDialog.Mode.NATIVE

    override fun canShow(content: ShareContent<*, *>, isBestEffort: Boolean): Boolean
    {
        return content is ShareCameraEffectContent && ShareDialog.canShowNative(content.javaClass)
    }

    override fun createAppCall(content: ShareContent<*, *>): AppCall?
    {
        ShareContentValidation.validateForNativeShare(content)
        val appCall = this.dialog.createBaseAppCall()
        val shouldFailOnDataError = this.dialog.shouldFailOnDataError
        val feature = ShareDialog.getFeature(content.javaClass)
        // If there is no feature for the content class, no native call is made and null is
        // returned; the base app call built above is dropped.
        if (feature == null) {
            return null
        }
        DialogPresenter.setupAppCallForNativeDialog(appCall, `ShareDialog$CameraEffectHandler$createAppCall$1`(appCall, content, shouldFailOnDataError), feature)
        return appCall
    }
}
