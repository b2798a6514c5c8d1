/*
 * Holds a chat user's frame details as mapped by Gson: frame id, image URL, colour code and
 * creation date, all nullable.
 */
package com.melnevex.garvato.flow.chat.model

import com.google.gson.annotations.SerializedName

class ChatUserFrameModel {
    @SerializedName("frameId")
    val frameId: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("colorCode")
    val colorCode: String? = null

    @SerializedName("createDate")
    val createDate: String? = null
}
