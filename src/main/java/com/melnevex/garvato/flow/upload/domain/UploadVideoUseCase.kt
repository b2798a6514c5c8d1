/*
 * Contract for uploading a video by file path while reporting through a callback.
 */
package com.melnevex.garvato.flow.upload.domain

import com.melnevex.garvato.flow.upload.FileUploadCallBack

interface UploadVideoUseCase {
    suspend fun execute(filePath: String, fileUploadCallBack: FileUploadCallBack)
}
