/*
 * Receives per-file index, progress, success and completion events from a multi-file upload.
 */
package com.melnevex.garvato.flow.upload

import com.melnevex.garvato.services.model.FileModel

interface FileUploadCallBack {

    fun uploadIndex(index: Int)

    fun onProgressUpdate(percent: Int)

    fun onUploadSuccess(filePath: String, fileModel: FileModel)

    fun onFinish()
}
