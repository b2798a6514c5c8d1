/*
 * Invoking the instance calls the uploader's uploadNext with the held callback, so progress and
 * results go there.
 */
package com.melnevex.garvato.flow.upload.domain

import com.melnevex.garvato.flow.upload.FileUploadCallBack

class UploadFileTaskLambda(
    private val progress: UploadMultipleImageUseCaseImpl.MultiFileUploaderWithProgress,
    private val callback: FileUploadCallBack,
) {
    suspend operator fun invoke() {
        progress.uploadNext(callback)
    }
}
