/*
 * Deletes one file by key name by handing it straight to FilesRepository and returning the
 * repository's Result unchanged.
 */
package com.melnevex.garvato.flow.files.domain

import com.melnevex.garvato.flow.files.repository.FilesRepository
import com.melnevex.garvato.utils.Result

class DeleteFileUseCaseImpl(
    private val filesRepository: FilesRepository
) : DeleteFileUseCase {
    
    override suspend fun execute(keyName: String): Result<Unit> {
        return filesRepository.deleteFile(keyName)
    }
}
