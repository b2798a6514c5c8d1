/*
 * Updates a video's stored duration by forwarding the ID and duration to FilesRepository and
 * returning its Result, which holds the updated FileModel.
 */
package com.melnevex.garvato.flow.files.domain

import com.melnevex.garvato.flow.files.repository.FilesRepository
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result

class UpdateVideoDurationUseCaseImpl(
    private val filesRepository: FilesRepository
) : UpdateVideoDurationUseCase {
    
    override suspend fun execute(videoId: String, duration: Long): Result<FileModel> {
        return filesRepository.updateVideoDuration(videoId, duration)
    }
}
