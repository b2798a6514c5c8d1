/*
 * Suspends on the profile-page timeline use case's getFeedByUserId and passes null for both
 * arguments.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.domain.GetTimelineDataInProfilePageUseCaseImpl

suspend fun GetFeedByUserIdContinuation(useCase: GetTimelineDataInProfilePageUseCaseImpl): Any {
    return useCase.getFeedByUserId(null, null)
}
