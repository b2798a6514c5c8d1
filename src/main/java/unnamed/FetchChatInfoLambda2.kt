/*
 * Suspend wrapper that fetches chat info for the request through the view model's use case and
 * returns that Result unchanged.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest

class FetchChatInfoLambda2(
    val viewModel: UserProfileViewModel,
    val request: ChatInfoByUserIdRequest
) {
    suspend operator fun invoke(): com.melnevex.garvato.utils.Result<com.melnevex.garvato.flow.chat.model.ChatInfoModel> {
        return this.viewModel.fetchChatInfoByUserIdUseCase.execute(request)
    }
}
