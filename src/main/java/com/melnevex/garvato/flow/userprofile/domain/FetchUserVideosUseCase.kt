package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result

/**
 * Interface: [FetchUserVideosUseCase]
 *
 * Usecase to fetch user videos
 */
interface FetchUserVideosUseCase {

    /**
     * Function: [execute]
     *
     * @return an instance of [Result]
     */
    suspend fun execute(request: UserServiceRequest): Result<List<FileModel>>
}
