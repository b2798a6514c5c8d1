/*
 * Fetches a list of feed items for a page mode and a request. userId defaults to 0, and the
 * implementation here uses it only for another user's profile.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.TimelinePageMode
import com.melnevex.garvato.models.request.TimelineListRequest
import com.melnevex.garvato.utils.Result

interface GetFeedListUseCase {
    suspend fun execute(
        userId: Int = 0,
        padeMode: TimelinePageMode,
        timelineListRequest: TimelineListRequest
    ): Result<List<FeedModel>>
}
