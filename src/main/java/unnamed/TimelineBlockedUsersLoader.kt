/*
 * Fetches blocked users and keeps their ids. It appends the ids to the view model's blockedUserIds
 * and returns them, and any thrown exception becomes a failed Result.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineListViewModel

class TimelineBlockedUsersLoader(private val viewModel: TimelineListViewModel) {
    suspend operator fun invoke(): Result<List<Int>> = runCatching {
        viewModel.getBlockedUsersUseCase.execute()
            .map { blockedUser -> blockedUser.userId }
            .apply {
                viewModel.blockedUserIds.addAll(this)
            }
    }
}
