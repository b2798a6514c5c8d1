/*
 * Pairs a non-null ChatModel with a request id that may be null.
 */
package com.melnevex.garvato.models.data.signalr

import com.melnevex.garvato.flow.chat.model.ChatModel

data class ChatOnSendEventData(
    val chatModel: ChatModel,
    val requestId: String?
)
