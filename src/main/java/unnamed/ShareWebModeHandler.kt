/*
 * Handles the share dialog's web mode. It accepts the content that the dialog's web check allows,
 * then logs and validates the share. Link or photo content is turned into web dialog parameters
 * attached to a new app call. Photo bitmaps are stored as attachments keyed to the call's id, and
 * each is replaced by its URL before the parameters are built.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import com.facebook.internal.AppCall
import com.facebook.internal.DialogPresenter
import com.facebook.internal.FacebookDialogBase.ModeHandler
import com.facebook.internal.NativeAppCallAttachmentStore
import com.facebook.share.internal.ShareContentValidation
import com.facebook.share.internal.WebDialogParameters
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog

class ShareWebModeHandler(private val shareDialog: ShareDialog) : ModeHandler() {
    override var mode: Any = ShareDialog.Mode.WEB

    override fun canShow(content: ShareContent<*, *>, isBestEffort: Boolean): Boolean =
        ShareDialog.canShowWebCheck(content)

    /**
     * Returns null for anything other than link or photo content, after the share has already been
     * logged and validated.
     */
    override fun createAppCall(content: ShareContent<*, *>): AppCall? {

        shareDialog.logDialogShare(shareDialog.activityContext, content, ShareDialog.Mode.WEB)

        val appCall = shareDialog.createBaseAppCall()
        ShareContentValidation.validateForWebShare(content)

        val parameters = when {
            content is ShareLinkContent -> WebDialogParameters.create(content)

            content is SharePhotoContent -> {
                // Make a copy of the content that has local Bitmap instances replaced with URLs
                val photoContent = content as SharePhotoContent
                val callId = appCall.callId
                val builder = SharePhotoContent.Builder().readFrom(photoContent)
                val imageAttachments: MutableList<NativeAppCallAttachmentStore.Attachment> = arrayListOf()

                // Manipulate the photos to replace the Bitmaps with URLs
                val newPhotos: MutableList<SharePhoto> = arrayListOf()
                photoContent.photos.forEach { photo ->
                    var newPhoto = photo
                    val bitmap: Bitmap? = photo.bitmap
                    if (bitmap != null) {
                        // The attachment's URL replaces the bitmap in a copied photo, and
                        // setBitmap(null) drops the in-memory image from that copy.
                        val attachment = NativeAppCallAttachmentStore.createAttachment(callId, bitmap)
                        newPhoto = SharePhoto.Builder().readFrom(photo)
                            .setImageUrl(Uri.parse(attachment.attachmentUrl)).setBitmap(null).build()
                        imageAttachments.add(attachment)
                    }
                    newPhotos.add(newPhoto)
                }

                val photosBuilder = builder.setPhotos(newPhotos)
                // The store gets all of the collected attachments in one call after every photo
                // has been handled; photos without a bitmap pass through unchanged.
                NativeAppCallAttachmentStore.addAttachments(imageAttachments)

                WebDialogParameters.create(photosBuilder.build())
            }

            else -> return null
        }

        // Always true at this point, because the other content types have already returned null,
        // so the action name is always share.
        val dialogFeature = content is ShareLinkContent ||
                content is SharePhotoContent
        val actionName =
            if (dialogFeature) "share" else null
        DialogPresenter.setupAppCallForWebDialog(appCall, actionName, parameters)
        return appCall
    }
}
