/*
 * Turns the result of a report image upload into one onBanLiveClick call on the given listener,
 * passing the uploaded file URL as evidence.
 */
package com.melnevex.garvato.helper

import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel

class BanLiveUploadListener(private val listener: ReportHelper.ReportUserListener
) : UploadFileListener{

    override fun onUploadFinish(fileModel: FileModel) {
        listener.onBanLiveClick(evidenceImageUrl = fileModel.fileUrl ?: "")
    }

    override fun onUploadFail(t: Throwable) {
        // A failed upload still triggers the ban action, but with an empty evidence URL.
        listener.onBanLiveClick(evidenceImageUrl = "")
    }

    override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
        // do nothing
    }
}
