/*
 * Contract for loading chat information for a user, given a ChatInfoByUserIdRequest, and returning
 * it as a Result of ChatInfoModel.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest
import com.melnevex.garvato.utils.Result

interface FetchChatInfoByUserIdUseCase {
  suspend fun execute(
    chatInfoByUserIdRequest: ChatInfoByUserIdRequest
  ): Result<ChatInfoModel>
}
