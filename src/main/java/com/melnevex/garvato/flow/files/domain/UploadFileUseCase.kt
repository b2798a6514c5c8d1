package com.melnevex.garvato.flow.files.domain

import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result

/**
 * UseCase for uploading a single file
 * with optional progress callback for UI updates
 */
interface UploadFileUseCase {
    /**
     * Upload a single file
     * @param file FileCompat to upload
     * @param progressCallback Optional callback for upload progress
     * @return Result<FileModel>
     */
    suspend fun execute(
        file: FileCompat,
        progressCallback: UploadProgressCallback?
    ): Result<FileModel>
}
