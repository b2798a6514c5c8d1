/*
 * Loads chat information by handing the request object unchanged to
 * ChatRepository.fetchChatInfoByUserId.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.chat.repository.ChatRepository
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class FetchChatInfoByUserIdUseCaseImpl(val chatRepository: ChatRepository) :
  FetchChatInfoByUserIdUseCase {
  override suspend fun execute(chatInfoByUserIdRequest: ChatInfoByUserIdRequest): Result<ChatInfoModel> {
    // withContext gets the coroutine's own context here, so the repository call runs on the
    // caller's dispatcher and its Result is returned directly.
    return withContext(coroutineContext) {
      chatRepository.fetchChatInfoByUserId(chatInfoByUserIdRequest)
    }
  }
}
