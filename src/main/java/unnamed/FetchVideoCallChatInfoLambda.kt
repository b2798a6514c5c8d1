/*
 * Loads chat info for a single user id before a video call and reports it through the view model's
 * LiveData, first as loading and then as the fetched result.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import com.melnevex.garvato.utils.ResultLoading

class FetchVideoCallChatInfoLambda(
        val userId: Int,
        val viewModel: UserProfileViewModel
) {
    suspend operator fun invoke() {
        val request = ChatInfoByUserIdRequest(listOf(userId))
        // postValue keeps only the latest pending value, so if the fetch returns before the main
        // thread runs, observers may never see the loading state.
        viewModel._videoCallResponse.postValue(ResultLoading)
        // Whatever handleException returns replaces the loading state.
        val result = handleException(
                FetchChatInfoLambda2(viewModel, request)::invoke
        )
        viewModel._videoCallResponse.postValue(result)
    }
}
