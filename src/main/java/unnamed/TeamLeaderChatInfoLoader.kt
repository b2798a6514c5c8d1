/*
 * Publishes ResultLoading to _getChatInfoResultLiveData before anything else, then replaces it
 * with either the use case result or a failure, so observers see loading before the outcome.
 */
package unnamed

import com.melnevex.garvato.flow.village.viewmodel.VillageDetailViewModel
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import kotlinx.coroutines.CoroutineScope

// Loads the chat info of the village's team leader and publishes each result state.
class TeamLeaderChatInfoLoader(
    private val presenter: VillageDetailViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
      presenter._getChatInfoResultLiveData.value = ResultLoading
        val leader = presenter.getTeamLeader()
        if (leader != null) {
            // The request wraps the leader's single userId in a one-element list.
            presenter.fetchChatInfoByUserIdUseCase
                .execute(ChatInfoByUserIdRequest(listOf(leader.userId)))
                .let { presenter._getChatInfoResultLiveData.value = it }
        } else {
            // A missing leader ends as ResultFailed without calling the use case.
            presenter._getChatInfoResultLiveData.value =
                ResultFailed(Exception("Leader not found"))
        }
    }
}
