/*
 * After the profile sheet's report button has uploaded the screenshot, opens the user report sheet
 * with the uploaded URL and an empty ref id code.
 */
package com.melnevex.garvato.helper

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel

class ReportUserProfileUploadListener(private val helper: ReportHelper,
                               private val model: UserModel,
                               private val listener: ReportHelper.ReportUserListener
)  : UploadFileListener {
    override fun onUploadFail(t: Throwable) {

    }

    override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
    }

    override fun onUploadFinish(fileModel: FileModel) {
        // A null fileUrl is passed on as is; the report sheet turns it into an empty string.
        helper.showReportUserBottomSheet(model, fileModel.fileUrl, "", listener)
    }


}
