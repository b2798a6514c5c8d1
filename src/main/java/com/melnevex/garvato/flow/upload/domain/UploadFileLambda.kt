/*
 * Wraps an uploader and a callback so that invoking the instance asks the uploader to upload its
 * next file.
 */
package com.melnevex.garvato.flow.upload.domain

import com.melnevex.garvato.flow.upload.FileUploadCallBack

class UploadFileLambda(
    private val progress: UploadMultipleImageUseCaseImpl.MultiFileUploaderWithProgress,
    private val callback: FileUploadCallBack,
) {
    suspend operator fun invoke() {
        progress.uploadNext(callback)
    }
}
