/*
 * A suspend callback that runs fetchChatInfoByUserIdUseCase of the given UserProfileViewModel with
 * the stored request and returns whatever execute yields.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest

internal class FetchChatInfoSuspendLambda(
    private val userProfileViewModel: UserProfileViewModel,
    private val request: ChatInfoByUserIdRequest
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return userProfileViewModel.fetchChatInfoByUserIdUseCase.execute(request)
    }
}
