/*
 * Handles the storage and camera permission answer when reporting a feed post. If allowed, it
 * uploads the report image and passes the edit text, shared counter, feed and report listener to a
 * ReportFeedUploadListener. If denied, it shows a settings dialog with the permission message
 * instead.
 */
package com.melnevex.garvato.helper

import android.graphics.Bitmap
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.model.FeedModelOld
import kotlin.jvm.internal.Ref

class ReportFeedPermissionAction(private val reportHelper: ReportHelper,
                                 private val bitmap: Bitmap,
                                 private val editText: EditText,
                                 private val counter: Ref.IntRef,
                                 private val feed: FeedModelOld,
                                 private val reportListener: ReportHelper.ReportPostListener) : (Boolean) -> Unit {

    override fun invoke(isAllow: Boolean) {
        if (isAllow) {
            reportHelper.uploadReportImage(bitmap, ReportFeedUploadListener(editText, counter, reportHelper, feed, reportListener))
        } else {
            // The cast requires mContext to be a FragmentActivity.
            val message = (reportHelper.mContext as FragmentActivity).resources.getString(R.string.permission_storage_and_camera)
            DialogHelper.showSettingsDialog(reportHelper.mContext, message, null)
        }
    }
}
