/*
 * Gson model for a live welcome message: profile image URL, message text and an optional
 * FrameModel, each null when its key is missing.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.FrameModel

data class LiveWelcomeMessageModel(
    @SerializedName("profileImageUrl")
    var profileImageUrl: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("frame")
    val frame: FrameModel? = null
)
