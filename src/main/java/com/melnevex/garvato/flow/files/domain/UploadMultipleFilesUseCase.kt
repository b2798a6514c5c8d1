package com.melnevex.garvato.flow.files.domain

import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result

/**
 * UseCase for uploading multiple files
 */
interface UploadMultipleFilesUseCase {
    /**
     * Upload multiple files
     * @param files List of FileCompat to upload
     * @param progressCallback Optional callback for upload progress
     * @return Result<List<FileModel>> - List of FileModels
     */
    suspend fun execute(
        files: List<FileCompat>,
        progressCallback: UploadProgressCallback?
    ): Result<List<FileModel>>
}
