/*
 * Describes an inbox row's latest message as Gson reads it: id, time, type, read ids, raw text and
 * sender.
 */
package com.melnevex.garvato.flow.chat.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class ContentInboxModel {
    @SerializedName("id")
    var messageId: Int = 0
    @SerializedName("createdDate")
    var messageTime: Date? = null
    @SerializedName("type")
    var messageType: Int = 0
    @SerializedName("readIds")
    val readIds: List<Int>? = null
    @SerializedName("text")
    var text: String? = null
    @SerializedName("sender")
    var senderModel: InboxSenderModel? = null

    /**
     * Unlike ChatModel, these getters parse text again on every read, so each access does the work
     * anew and returns a new object.
     */
    val serviceAttachment: ServiceAttachmentModel
        get() = ServiceAttachmentModel(text)

    val questionAttachment: QuestionAttachmentModel
        get() = QuestionAttachmentModel.fromJson(text)
}
