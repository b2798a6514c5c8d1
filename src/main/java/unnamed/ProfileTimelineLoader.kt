/*
 * Runs as a suspending block in a coroutine scope, and the scope argument itself is unused. The
 * blocked user ids are cleared and fetched again in full before the timeline request is built, so
 * the timeline flow starts only after that fetch ends.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.viewmodel.FetchErrorHandler
import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineCollector
import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineListViewModel
import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineStartHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/** Reloads the blocked users, then loads the profile timeline and collects it. */
class ProfileTimelineLoader(
    val viewModel: TimelineListViewModel,
    val noCache: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.blockedUserIds.clear()
        // await suspends until the fetch finishes. If the fetch fails, await rethrows the error
        // here and the timeline is never requested.
        viewModel.fetchBlockedUsersAsync().await()

        var requestA = viewModel.createDataUseCaseRequest().apply {
            this.isNoCache = noCache
        }

        // flowOn moves the use case and the start handler to Dispatchers.IO. catch handles only
        // upstream errors, so an exception thrown in the collector is not caught.
        viewModel.getTimelineUseCase.execute(requestA)
            .onStart(TimelineStartHandler(viewModel, null))
            .flowOn(Dispatchers.IO)
            .catch(FetchErrorHandler(viewModel, null))
            .collect(TimelineCollector(viewModel))
    }
}
