/*
 * Passes the donation request unchanged to the timeline repository and returns its Result. No
 * validation or change of the request happens at this layer.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.models.request.TimelineDonateRequest
import com.melnevex.garvato.utils.Result

class DonatePostUseCaseImpl constructor(
    private val timelineRepository: TimelineRepository
) : DonatePostUseCase {

    override suspend fun execute(request: TimelineDonateRequest): Result<Unit> {
        return timelineRepository.donatePost(request)
    }
}
