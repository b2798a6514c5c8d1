/*
 * Holds the data sent to create a broadcast; only liveCover and startDate may be null.
 */
package com.melnevex.garvato.flow.live.data.model.request

import com.melnevex.garvato.flow.live.data.model.LiveAccessData

data class PostBroadcastRequest(
    val title: String,
    val liveCover: String?,
    val tagsList: List<String>,
    val liveAccessType: LiveAccessData,
    val maxAudience: Int,
    val startDate: String?,
    val categoryId: Int
)
