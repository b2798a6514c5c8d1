/*
 * Returns live frames by calling getCurrentUsersLiveFrames without a status filter argument, so
 * whatever default that method declares applies.
 */
package com.melnevex.garvato.flow.live.domain.frame

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository

class GetAllLiveFramesUseCaseImpl(
    private val liveRepo: LiveRepository
): GetAllLiveFramesUseCase {
    override suspend fun execute() = liveRepo.getCurrentUsersLiveFrames()
}
