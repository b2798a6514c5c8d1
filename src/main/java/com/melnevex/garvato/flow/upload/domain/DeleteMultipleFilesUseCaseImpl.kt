/*
 * Passes the request straight to the repository's deleteMultipleFiles without checks or mapping,
 * so it goes out exactly as the caller built it.
 */
package com.melnevex.garvato.flow.upload.domain

import com.melnevex.garvato.flow.upload.repository.FileUploadRepository
import com.melnevex.garvato.models.request.DeleteFilesRequest

class DeleteMultipleFilesUseCaseImpl constructor(val repos: FileUploadRepository): DeleteMultipleFilesUseCase {

    override suspend fun execute(deleteImagesRequest: DeleteFilesRequest) = repos.deleteMultipleFiles(deleteImagesRequest)
}
