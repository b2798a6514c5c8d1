/*
 * Declares a suspending call that loads chat info for a numeric session id.
 */
package com.melnevex.garvato.flow.chat.domain

import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.utils.Result

interface GetChatInfoUseCase {
    suspend fun execute(
        sessionId: Int
    ): Result<ChatInfoModel>
}
