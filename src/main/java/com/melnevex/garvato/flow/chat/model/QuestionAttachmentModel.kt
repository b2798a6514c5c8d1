/*
 * Parses a chat message's JSON content into a question-attachment record. It never returns null: a
 * failed or empty parse falls back to a default instance.
 */
package com.melnevex.garvato.flow.chat.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class QuestionAttachmentModel (
  @SerializedName("id") val id: Int = 0,
  @SerializedName("status")val status: Int = -1,
  @SerializedName("ownerId")val ownerId: Int = 0,
  @SerializedName("isExtended")val isExtended: Boolean = false,
  @SerializedName("expireExtend")val expireExtend: Int = 0
) {

  companion object {

    fun fromJson(json: String?): QuestionAttachmentModel = try {
      Gson().fromJson(json, QuestionAttachmentModel::class.java)
    } catch (ignore: Throwable) {
      // Any Throwable is dropped, so malformed content yields the default instance, whose status
      // is -1.
      null
    } ?: QuestionAttachmentModel()
  }
}
