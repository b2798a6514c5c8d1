/*
 * Uploads several files in one call to FilesRepository.uploadFiles, with one optional progress
 * callback for the whole list, and returns the repository's Result holding the list of FileModels
 * unchanged.
 */
package com.melnevex.garvato.flow.files.domain

import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.files.repository.FilesRepository
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result

class UploadMultipleFilesUseCaseImpl(
    private val filesRepository: FilesRepository
) : UploadMultipleFilesUseCase {
    
    override suspend fun execute(
        files: List<FileCompat>,
        progressCallback: UploadProgressCallback?
    ): Result<List<FileModel>> {
        return filesRepository.uploadFiles(files, progressCallback)
    }
}
