package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.chat.repository.ChatRepositoryImpl
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest

/**
 * Asks the repository's chat service for chat info by user id with the given request, and returns
 * the response passed through convertToResult.
 */
public suspend fun fetchChatInfo(chatRepositoryImpl: ChatRepositoryImpl, requestModel: ChatInfoByUserIdRequest): Any? {
    val response = chatRepositoryImpl.chatService.fetchChatInfoByUserId(requestModel)
    return response.convertToResult()
}
