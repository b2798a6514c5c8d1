/*
 * Handles a picked image Uri for TransferActivity. It resolves the Uri to a file name, decodes
 * that file into a bitmap, shows it center-cropped in the activity's photo view and closes the
 * dialog. The resolved path is kept in activity.cachedValue, and the decode reads it back from
 * there, so the assignment must come first.
 */
package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.melnevex.garvato.flow.portune.activity.TransferActivity
import com.melnevex.garvato.helper.FileHelper
import com.melnevex.garvato.helper.ImageLoaderHelper

class PhotoPickResultHandler(
    val activity: TransferActivity,
    val dialog: MaterialDialog,
    val clickType: Int
) : ((Uri) -> Unit) {

    override fun invoke(uri: Uri) {
        if (clickType == 0) {
            loadSelectedImage(uri)
        } else {
            loadSelectedImage(uri)
        }
    }

    fun loadSelectedImage(it: Uri) {
        if (clickType == 0) {
            // A null file name becomes an empty string, so cachedValue never holds null.
            // decodeFile returns null for a path it cannot decode, and that null is what the image
            // helper then receives.
            activity.cachedValue = FileHelper.getFileNameByUri(activity, it).orEmpty()
            val bitmapThumb = BitmapFactory.decodeFile(activity.cachedValue)
            ImageLoaderHelper.loadWithCenterCrop(activity, activity.binding.imgPhoto, bitmapThumb)
            // The view is made visible only after the bitmap has been handed to the loader.
            activity.binding.imgPhoto.visibility = View.VISIBLE
            dialog.dismiss()
        } else {
            activity.cachedValue = FileHelper.getFileNameByUri(activity, it).orEmpty()
            val bitmapThumb = BitmapFactory.decodeFile(activity.cachedValue)
            ImageLoaderHelper.loadWithCenterCrop(activity, activity.binding.imgPhoto, bitmapThumb)
            activity.binding.imgPhoto.visibility = View.VISIBLE
            dialog.dismiss()
        }
    }

}
