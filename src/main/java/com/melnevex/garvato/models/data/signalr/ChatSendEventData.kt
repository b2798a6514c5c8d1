/*
 * Records one chat send attempt; only message and requestId may be null.
 */
package com.melnevex.garvato.models.data.signalr

data class ChatSendEventData(
    val sessionId: Int,
    val message: String?,
    val type: Int,
    val requestId: String?,
    val isSendSuccess: Boolean
)
