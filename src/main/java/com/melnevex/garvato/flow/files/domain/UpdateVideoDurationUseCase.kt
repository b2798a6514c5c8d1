package com.melnevex.garvato.flow.files.domain

import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result

/**
 * UseCase for updating video duration
 */
interface UpdateVideoDurationUseCase {
    /**
     * Update video duration
     * @param videoId Video file ID
     * @param duration Video duration
     * @return Result<FileModel>
     */
    suspend fun execute(videoId: String, duration: Long): Result<FileModel>
}
