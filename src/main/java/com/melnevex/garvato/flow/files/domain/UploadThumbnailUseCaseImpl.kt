/*
 * Forwards a thumbnail, the ID of the file it belongs to and an optional progress callback to
 * FilesRepository.uploadThumbnail, returning its Result unchanged; the entry point here is
 * uploadThumbnail, not execute.
 */
package com.melnevex.garvato.flow.files.domain

import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.files.repository.FilesRepository
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result

class UploadThumbnailUseCaseImpl(
    private val filesRepository: FilesRepository
) : UploadThumbnailUseCase {
    
    override suspend fun uploadThumbnail(
        thumbnail: FileCompat,
        fileId: String,
        progressCallback: UploadProgressCallback?
    ): Result<FileModel> {
        return filesRepository.uploadThumbnail(thumbnail, fileId, progressCallback)
    }
}
