/*
 * Handles the storage and camera permission answer when reporting a user from the profile. If
 * allowed, it uploads the report image, and a ReportUserProfileUploadListener receives the helper,
 * user and listener. If denied, it shows a settings dialog with the permission message.
 */
package com.melnevex.garvato.helper

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.login.model.auth.UserModel

class ReportUserProfilePermissionAction(private val reportHelper: ReportHelper,
                                        private val bitmap: Bitmap,
                                        private val user: UserModel,
                                        private val listener: ReportHelper.ReportUserListener) : (Boolean) -> Unit {

    override fun invoke(isAllow: Boolean) {
        if (isAllow) {
            reportHelper.uploadReportImage(bitmap, ReportUserProfileUploadListener(reportHelper, user, listener))
        } else {
            val message = (reportHelper.mContext as FragmentActivity).resources.getString(R.string.permission_storage_and_camera)
            DialogHelper.showSettingsDialog(reportHelper.mContext, message, null)
        }
    }
}
