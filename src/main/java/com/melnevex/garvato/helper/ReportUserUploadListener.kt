/*
 * Continues the permission-gated report flow. Once the screenshot is uploaded, it opens the
 * URL-based user report sheet with an empty ref id code and keeps the caller's listener.
 */
package com.melnevex.garvato.helper

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel

class ReportUserUploadListener(private val helper: ReportHelper,
                               private val model: UserModel,
                               private val listener: ReportHelper.ReportUserListener) : UploadFileListener {

    override fun onUploadFail(t: Throwable) {

    }

    override fun onProgress(bytesUploaded: Long, totalBytes: Long) {

    }

    override fun onUploadFinish(fileModel: FileModel) {
        // The given UserModel is reused as is; no profile is reloaded.
        helper.showReportUserBottomSheet(model, fileModel.fileUrl, "", listener)
    }
}
