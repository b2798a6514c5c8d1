/*
 * Handles the storage and camera permission answer when reporting a user. If allowed, it uploads
 * the report image and passes the helper, user and listener to a ReportUserUploadListener. If
 * denied, it shows a settings dialog with the permission message.
 */
package com.melnevex.garvato.helper

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.login.model.auth.UserModel

class ReportUserPermissionAction(private val reportHelper: ReportHelper,
                                 private val bitmap: Bitmap,
                                 private val user: UserModel,
                                 private val listener: ReportHelper.ReportUserListener) : (Boolean) -> Unit {

    override fun invoke(isAllow: Boolean) {
        if (isAllow) {
            reportHelper.uploadReportImage(bitmap, ReportUserUploadListener(reportHelper, user, listener))
        } else {
            val message = (reportHelper.mContext as FragmentActivity).resources.getString(R.string.permission_storage_and_camera)
            DialogHelper.showSettingsDialog(reportHelper.mContext, message, null)
        }
    }
}
