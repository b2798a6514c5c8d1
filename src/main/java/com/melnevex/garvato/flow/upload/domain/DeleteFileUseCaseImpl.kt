/*
 * Forwards the file id unchanged to the repository's deleteFile and returns its result.
 */
package com.melnevex.garvato.flow.upload.domain

import com.melnevex.garvato.flow.upload.repository.FileUploadRepository

class DeleteFileUseCaseImpl constructor(val repos: FileUploadRepository): DeleteFileUseCase {

    override suspend fun execute(fileId: String?) = repos.deleteFile(fileId)
}
