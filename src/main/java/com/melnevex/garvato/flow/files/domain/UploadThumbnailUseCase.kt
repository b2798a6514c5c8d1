package com.melnevex.garvato.flow.files.domain

import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result

/**
 * UseCase for uploading a thumbnail for a file
 */
interface UploadThumbnailUseCase {
    /**
     * Upload thumbnail for a file
     * @param thumbnail FileCompat for thumbnail
     * @param fileId File ID to associate thumbnail with
     * @param progressCallback Optional callback for upload progress
     * @return Result<FileModel>
     */
    suspend fun uploadThumbnail(
        thumbnail: FileCompat,
        fileId: String,
        progressCallback: UploadProgressCallback?
    ): Result<FileModel>
}
