/*
 * Posts a loading state, runs the chat-info request for one user through handleException, and
 * posts whatever that returns. Observers therefore always see loading before the result.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import com.melnevex.garvato.utils.ResultLoading

class ChatInfoByUserIdLoader(
    private val userId: Int,
    private val viewModel: UserProfileViewModel
) {

    suspend fun load() {
        // The request takes a list, so a single id is wrapped in a one-element list.
        val request = ChatInfoByUserIdRequest(listOf(userId))
        viewModel.chatInfoResponse.postValue(ResultLoading)

        val response = handleException(ChatInfoRequestBlock(viewModel, request))

        viewModel.chatInfoResponse.postValue(response)
    }
}
