/*
 * Builds the body of a flow that loads a profile page's timeline, handing the flow's own collector
 * to the use case's helpers.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.TimelinePageMode
import com.melnevex.garvato.flow.home.timeline.domain.GetTimelineDataInProfilePageUseCaseImpl
import com.melnevex.garvato.models.request.ProfileTimelineUseCaseRequest
import kotlinx.coroutines.flow.FlowCollector

fun ProfileTimelineFlow(
    request: ProfileTimelineUseCaseRequest, impl: GetTimelineDataInProfilePageUseCaseImpl
): suspend FlowCollector<Any?>.() -> Unit = {
    val username = request.userModel.username ?: ""
    if (request.userModel.userId == 0 && username.isEmpty()) {
        throw Throwable("data user is invalid")
    }
    if (request.pageMode == TimelinePageMode.PAGE_MODE_MY_PROFILE) {
        // Calls run in order, so revenue is handled before the feed here and services before the
        // feed below; any other page mode does nothing.
        impl.getMyRevenue(request, this, username)
        impl.getMyFeed(this, request)
    } else if (request.pageMode == TimelinePageMode.PAGE_MODE_ANOTHER_PROFILE) {
        impl.getUserServices(this, request)
        impl.getFeedByUserId(this, request)
    }
}
