/*
 * Contract for fetching live frames as a list of FrameModel wrapped in Result.
 */
package com.melnevex.garvato.flow.live.domain.frame

import com.melnevex.garvato.services.model.FrameModel
import com.melnevex.garvato.utils.Result

interface GetAllLiveFramesUseCase {
    suspend fun execute(): Result<List<FrameModel>>
}
