/*
 * Parses a chat message's JSON content into a video-call attachment. Parse errors never reach the
 * caller, who gets a default instance instead.
 */
package com.melnevex.garvato.flow.chat.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.enums.VideoCallChatStatus

data class VideoCallAttachmentModel (

    @SerializedName("id") val id: Int = 0,
    @SerializedName("targetImageUrl") val targetImageUrl: String? = null,
    @SerializedName("status") val status: Int = VideoCallChatStatus.CALLING_CANCEL.value
){

    companion object {

        fun fromJson(json: String?): VideoCallAttachmentModel = try {
            Gson().fromJson(json,VideoCallAttachmentModel::class.java)
        } catch (ignore: Throwable) {
            // Any Throwable, such as from malformed JSON, is dropped, so the caller gets the
            // default, whose status is the CALLING_CANCEL value.
            null
        } ?: VideoCallAttachmentModel()
    }
}
