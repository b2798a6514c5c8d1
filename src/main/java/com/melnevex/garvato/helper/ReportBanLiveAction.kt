/*
 * Handles the permission answer when banning a live. If allowed, it uploads the report image
 * through a BanLiveUploadListener; if not, it calls the listener's onBanLiveClick directly with no
 * upload.
 */
package com.melnevex.garvato.helper

import android.graphics.Bitmap

class ReportBanLiveAction(private val reportHelper: ReportHelper,
                          private val bitmap: Bitmap,
                          private val listener: ReportHelper.ReportUserListener) : (Boolean) -> Unit {

    override fun invoke(isAllow: Boolean) {
        if (isAllow) {
            reportHelper.uploadReportImage(bitmap, BanLiveUploadListener(listener))
        } else {
            listener.onBanLiveClick("")
        }
    }
}
