/*
 * Gson request body for one chat message, serialized under the keys "content" and "type".
 */
package com.melnevex.garvato.models.request

import com.google.gson.annotations.SerializedName

data class PushChatMessageRequest(
        @SerializedName("content")
        val content: String,
        @SerializedName("type")
        val type: Int
)
