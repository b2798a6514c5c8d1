/*
 * Holds one chat session's inbox entry as mapped by Gson: name, image, verification value, frame,
 * latest message, chat type and unread count.
 */
package com.melnevex.garvato.flow.chat.model

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.FrameModel

class InboxModel {
    /**
     * Here the JSON id names the session, not a message.
     */
    @SerializedName("id")
    val sessionId: Int = 0
    @SerializedName("name")
    var name: String? = null
    @SerializedName("imageUrl")
    var imageUrl: String? = null
    @SerializedName("verification")
    val verification: Int = 0
    @SerializedName("frame")
    val frame: FrameModel? = null
    @SerializedName("content")
    val contentInboxModel: ContentInboxModel? = null
    @SerializedName("type")
    val chatType: Int = 0
    @SerializedName("unreadCount")
    var unreadCount: Int = 0

    // Same value as chatType.
    val type: Int
        get() = chatType
}
