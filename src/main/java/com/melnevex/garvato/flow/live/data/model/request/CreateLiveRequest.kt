/*
 * Holds the data needed to create a live: title, access settings, audience limit, category and
 * welcome message.
 */
package com.melnevex.garvato.flow.live.data.model.request

import com.melnevex.garvato.flow.live.data.model.LiveAccessData
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData

/**
 * Cover, tags and start date must be passed, though null is allowed, while the frame image URL
 * defaults to null.
 */
data class CreateLiveRequest(
    val title: String,
    val liveCover: String?,
    val tagList: List<String>?,
    val liveAccessType: LiveAccessData,
    val maxAudience: Int,
    val startDate: String?,
    val liveCategoryData: LiveCategoryData,
    val welcomeMessage: String,
    val liveFrameImageUrl: String? = null
)
