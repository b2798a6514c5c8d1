/*
 * Deletes a list of files by passing all key names in one call to FilesRepository.deleteFiles and
 * returning its Result unchanged.
 */
package com.melnevex.garvato.flow.files.domain

import com.melnevex.garvato.flow.files.repository.FilesRepository
import com.melnevex.garvato.utils.Result

class DeleteMultipleFilesUseCaseImpl(
    private val filesRepo: FilesRepository
) : DeleteMultipleFilesUseCase {
    
    override suspend fun execute(keyNames: List<String>): Result<Unit> {
        return filesRepo.deleteFiles(keyNames)
    }
}
