/*
 * Finds the equipped live frame by asking the repository for live frames filtered to EQUIPPED,
 * then reducing that list to one nullable FrameModel.
 */
package com.melnevex.garvato.flow.live.domain.frame

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.enum_.LiveFrameStatusFilter
import com.melnevex.garvato.services.model.FrameModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class GetEquippedLiveFrameUseCaseImpl(
    private val liveRepo: LiveRepository
) : GetEquippedLiveFrameUseCase {
    override suspend fun execute(): Result<FrameModel?> {
        // Failed and loading results are passed through unchanged. Only a success is reshaped.
        return when (val result = liveRepo.getCurrentUsersLiveFrames(
            statusFilter = LiveFrameStatusFilter.EQUIPPED
        )) {
            is ResultFailed -> {
                result
            }
            is ResultLoading -> {
                result
            }
            is ResultSuccess -> {
                // Only the first element is kept. An empty list or a null item both give
                // ResultSuccess(null), and a list of two equipped frames yields the first one.
                ResultSuccess(result.item?.firstOrNull())
            }
        }
    }
}
