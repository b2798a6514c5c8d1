/*
 * Adds a suspending view-model extension that wraps user ids in a request and runs the chat room
 * use case.
 */
package unnamed

import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest

suspend fun QaServiceDetailViewModel.fetchChatInfoByUserId(tempUserIds: List<Int>) =
    createChatRoomUseCase.execute(ChatInfoByUserIdRequest(tempUserIds))
