/*
 * Chooses the repository call for a feed list from the page mode. For-you, my-profile and
 * another-profile each have their own call, and only another-profile receives userId. Every other
 * mode gets the follow list.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.TimelinePageMode
import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.models.request.TimelineListRequest
import com.melnevex.garvato.utils.Result

class GetFeedListUseCaseImpl constructor(
    private val repository: TimelineRepository
) : GetFeedListUseCase {

    override suspend fun execute(
        userId: Int,
        padeMode: TimelinePageMode,
        timelineListRequest: TimelineListRequest
    ): Result<List<FeedModel>> {
        // The inner returns leave the function directly. Any TimelinePageMode value without its
        // own case, including one added to the enum, falls into the follow-list branch.
        return when (padeMode) {
            TimelinePageMode.PAGE_MODE_FOR_YOU -> return repository.getFeedList(timelineListRequest)
            TimelinePageMode.PAGE_MODE_MY_PROFILE -> return repository.getMyFeedList(timelineListRequest)
            TimelinePageMode.PAGE_MODE_ANOTHER_PROFILE -> return repository.getFeedListByUserId(
                userId, timelineListRequest
            )
            else -> return repository.getFeedFollowList(timelineListRequest)
        }
    }
}
