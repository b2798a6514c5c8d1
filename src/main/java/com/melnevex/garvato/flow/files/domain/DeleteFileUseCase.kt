package com.melnevex.garvato.flow.files.domain

import com.melnevex.garvato.utils.Result

/**
 * UseCase for deleting a file
 */
interface DeleteFileUseCase {
    /**
     * Delete a file by key name
     * @param keyName key name of file to delete
     * @return Result<Unit>
     */
    suspend fun execute(keyName: String): Result<Unit>
}
