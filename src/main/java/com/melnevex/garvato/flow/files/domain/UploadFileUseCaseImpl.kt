/*
 * Uploads one FileCompat through FilesRepository, passing the nullable progress callback through
 * as given and returning the repository's Result unchanged; this class adds no checks or state of
 * its own.
 */
package com.melnevex.garvato.flow.files.domain

import com.melnevex.garvato.flow.files.model.FileCompat
import com.melnevex.garvato.flow.files.repository.FilesRepository
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result

class UploadFileUseCaseImpl(
    private val filesRepository: FilesRepository
) : UploadFileUseCase {
    
    override suspend fun execute(
        file: FileCompat,
        progressCallback: UploadProgressCallback?
    ): Result<FileModel> {
        return filesRepository.uploadFile(file, progressCallback)
    }
}
