/*
 * Upload callbacks for a finished FileModel or a failure. onProgress from UploadProgressListener
 * defaults to doing nothing, so overriding it is optional.
 */
package com.melnevex.garvato.listener

import com.androidnetworking.interfaces.UploadProgressListener
import com.melnevex.garvato.services.model.FileModel

interface UploadFileListener : UploadProgressListener {

    fun onUploadFinish(fileModel: FileModel)

    fun onUploadFail(t: Throwable)

    override fun onProgress(bytesUploaded: Long, totalBytes: Long) {}
}
