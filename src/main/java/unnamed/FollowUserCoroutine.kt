/*
 * Asks the view model's follow use case to follow a village member and posts the outcome to the
 * follow-result live data: success carries the member, failure carries the failure value, and any
 * other result posts nothing.
 */
package unnamed

import com.melnevex.garvato.flow.village.model.VillageMember
import com.melnevex.garvato.flow.village.viewmodel.VillageDetailViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

import kotlinx.coroutines.CoroutineScope

class FollowUserCoroutine(
    private val viewModel: VillageDetailViewModel,
    private val member: VillageMember
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.followUserUseCase.execute(member.userId)) {
            is ResultSuccess -> {
                // The member is marked as followed before it is published, so observers receive it
                // already in its new state.
                member.following = true
                viewModel._followUserResultLiveData.value = ResultSuccess(member)
            }
            is ResultFailed -> viewModel._followUserResultLiveData.value = ResultFailed(result.failed)
            else -> {
            }
        }
    }
}
