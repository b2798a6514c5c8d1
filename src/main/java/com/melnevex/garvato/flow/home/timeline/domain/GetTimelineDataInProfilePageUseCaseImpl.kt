/*
 * Builds a profile page as a cold flow that emits several TimelineInProfileDomainModel values in
 * sequence, drawing on two repositories. On collection, the user's services always come first,
 * then posts chosen by guest status and page mode, then revenue for non-guests. The private
 * extension helpers emit on the flow's own collector, while getMyRevenue is handed the collector
 * explicitly. Each step suspends until its repository call returns, so a slow call delays the
 * later emissions and a thrown exception ends the flow before them.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.timeline.TimelinePageMode
import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepository
import com.melnevex.garvato.models.data.TimelineInProfileDomainModel
import com.melnevex.garvato.models.request.ProfileTimelineUseCaseRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class GetTimelineDataInProfilePageUseCaseImpl(
    private val timelineRepository: TimelineRepository,
    private val userProfileRepository: UserProfileRepository
) : GetTimelineDataInProfilePageUseCase {

    override suspend fun execute(dataRequest: ProfileTimelineUseCaseRequest): Flow<TimelineInProfileDomainModel> {
        return flow {
            // Services are emitted first, so collectors see them before any posts; they are always
            // fetched for userModel.userId.
            getUserServices(dataRequest)
            // Example: a guest collecting this flow receives exactly two values, services then
            // posts, and no revenue.
            if (dataRequest.isUserGuest) {
                getFeedByUserId(dataRequest)
            } else {
                // Another user's profile loads by user id like the guest path, and any other mode
                // loads the signed-in user's own feed.
                if (dataRequest.pageMode == TimelinePageMode.PAGE_MODE_ANOTHER_PROFILE) getFeedByUserId(dataRequest) else getMyFeed(dataRequest)
                // Revenue is requested for userModel.userId converted to a string, whatever the
                // page mode, and arrives as the third and last emission.
                getMyRevenue(dataRequest, this, dataRequest.userModel.userId.toString())
            }
        }
    }

    /**
     * Used for guests and on another user's profile; posts are loaded by request.userModel.userId.
     */
    private suspend fun FlowCollector<TimelineInProfileDomainModel>.getFeedByUserId(request: ProfileTimelineUseCaseRequest) {
        val result = timelineRepository.getFeedListByUserId(request.userModel.userId, request.timelineListRequest)
        emit(TimelineInProfileDomainModel.PostDomainModel(result))
    }

    /**
     * The signed-in user's own profile; no user id is passed here, unlike getFeedByUserId.
     */
    private suspend fun FlowCollector<TimelineInProfileDomainModel>.getMyFeed(request: ProfileTimelineUseCaseRequest) {
        val result = timelineRepository.getMyFeedList(request.timelineListRequest)
        emit(TimelineInProfileDomainModel.PostDomainModel(result))
    }

    // Guests have no revenue, so nothing is emitted for them.
    suspend fun getMyRevenue(
        request: ProfileTimelineUseCaseRequest,
        collector: FlowCollector<TimelineInProfileDomainModel>,
        revenueUserId: String
    ) {
        // This check also covers direct calls, since the method is public and not limited to the
        // non-guest branch of execute.
        if (request.isUserGuest) {
            return
        }
        // Emitting through the passed collector lets the caller decide which flow receives the
        // revenue model.
        val result = userProfileRepository.getRevenue(revenueUserId)
        collector.emit(TimelineInProfileDomainModel.UserRevenueDomainModel(result))
    }

    private suspend fun FlowCollector<TimelineInProfileDomainModel>.getUserServices(request: ProfileTimelineUseCaseRequest) {
        // Uses request.serviceRequest, which is separate from the timelineListRequest used to load
        // posts.
        val result = userProfileRepository.fetchUserServices(request.userModel.userId, request.serviceRequest)
        emit(TimelineInProfileDomainModel.UserServicesDomainModel(result))
    }
}
