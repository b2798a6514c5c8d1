/*
 * Loads chat info by delegating straight to ChatRepository.getChatInfo with the same session id,
 * returning its Result without mapping it.
 */
package com.melnevex.garvato.flow.chat.domain

import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.chat.repository.ChatRepository
import com.melnevex.garvato.utils.Result

class GetChatInfoUseCaseImpl(private val repository: ChatRepository) : GetChatInfoUseCase {
    override suspend fun execute(sessionId: Int): Result<ChatInfoModel> {
        return repository.getChatInfo(sessionId)
    }
}
