package com.melnevex.garvato.flow.files.domain

import com.melnevex.garvato.utils.Result

/**
 * UseCase for deleting multiple files
 */
interface DeleteMultipleFilesUseCase {
    /**
     * Delete multiple files by key names
     * @param keyNames List of key names to delete
     * @return Result<Unit>
     */
    suspend fun execute(keyNames: List<String>): Result<Unit>
}
