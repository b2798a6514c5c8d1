/*
 * Uploads a list of image paths with callbacks, numbering from startIndex, and supports stopping.
 */
package com.melnevex.garvato.flow.upload.domain

import com.melnevex.garvato.flow.upload.FileUploadCallBack

interface UploadMultipleImageUseCase {
    suspend fun execute(filePathList: List<String>, uploadCallBack: FileUploadCallBack, startIndex: Int = 0)
    fun stopUpload()
}
