/*
 * Handles the result of a storage permission request for saving a bitmap, called with a granted
 * flag. When granted, it hands the bitmap to ShareHelper with a BitmapUploadCallback built from
 * the activity and its upload listener; when denied, it shows a settings dialog.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.graphics.Bitmap

import com.melnevex.garvato.R
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ShareHelper

class SaveBitmapPermissionCallback(
        private val activity: RevenueSaveIdCardActivity,
        private val bitmap: Bitmap,
        private val uploadBitmapListener: RevenueSaveIdCardActivity.UploadBitmapListener
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            val shareHelper = ShareHelper(activity)
            val bitmapCallback = BitmapUploadCallback(activity, uploadBitmapListener)
            shareHelper.saveImageToFile(bitmap, bitmapCallback)
        } else {
            // The null third argument means no extra action is attached beyond what DialogHelper
            // does itself.
            DialogHelper.showSettingsDialog(
                    activity,
                    activity.resources.getString(R.string.permission_external_storage),
                    null
            )
        }
    }
}
