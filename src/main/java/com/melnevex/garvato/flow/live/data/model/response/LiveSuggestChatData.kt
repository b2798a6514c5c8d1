/*
 * Gson model for one suggested chat line, whose text may be null.
 */
package com.melnevex.garvato.flow.live.data.model.response

import com.google.gson.annotations.SerializedName

data class LiveSuggestChatData(
    @SerializedName("text")
    var text: String?
)
