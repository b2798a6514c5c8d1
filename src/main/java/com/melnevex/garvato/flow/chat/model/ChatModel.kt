/*
 * Holds one chat message, either read by Gson through the SerializedName fields or built by a
 * constructor for an outgoing text or image message. Gson skips the @Transient fields, which hold
 * only local state: the sending and failure flags, a placeholder photo URI, progress, a random
 * uuid and a creation timestamp. Each attachment getter parses content into its model on first
 * read and then caches the result. Because of this cache, content can only change through the
 * constructors or Gson's field writes.
 */
package com.melnevex.garvato.flow.chat.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.delegate.mutableLazy
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.models.response.Sticker
import com.melnevex.garvato.services.model.enums.ChatType
import java.util.UUID

class ChatModel {
    @SerializedName("id")
    val id: Int = 0

    @SerializedName("chatId")
    val chatId: Int = 0

    @SerializedName("content")
    var content: String? = null
        private set

    /**
     * The image constructor always sets this to ChatType.IMAGE.value, and the text constructor
     * takes it as given.
     */
    @SerializedName("type")
    var type: Int = 0
        private set

    @SerializedName("sendDate")
    val sendDate: String? = null

    @SerializedName("user")
    var chatUserModel: ChatUserModel? = null
        private set

    @SerializedName("isRead")
    var isRead: Boolean = false

    /**
     * These are local send flags. They are never read from or written to JSON because the fields
     * are transient.
     */
    @Transient
    var isSending: Boolean = false

    @Transient
    var isSendFail: Boolean = false

    @Transient
    var separateDate: String? = null

    /**
     * This is a local photo URI, paired with percent, and only the image constructor sets it.
     */
    @Transient
    var dumpPhotoUri: String? = null

    @Transient
    var percent: Int = 0

    /**
     * Each locally built message gets a new random UUID string. A message built by the no-arg
     * constructor keeps null here.
     */
    @Transient
    var uuid: String? = null

    @Transient
    var timeStamp: String? = null
        private set

    // Attachment models are built lazily from the message content.
    @Transient
    private val questionAttachmentLazy = lazy { QuestionAttachmentModel.fromJson(content) }

    @Transient
    private val serviceAttachmentLazy = lazy { ServiceAttachmentModel(content) }

    @Transient
    private val tipsAttachmentLazy = lazy { TipsAttachmentModel(content) }

    /**
     * The type is nullable because Gson.fromJson returns null when content is null.
     */
    @Transient
    private val stickerLazy = lazy<Sticker?> { Gson().fromJson(content, Sticker::class.java) }

    /**
     * This backs the var imageAttachment, so unlike the other attachments, it can be assigned as
     * well as read.
     */
    @Transient
    private val imageAttachmentDelegate =
        mutableLazy<ImageAttachmentModel?> { Gson().fromJson(content, ImageAttachmentModel::class.java) }

    @Transient
    private val videoCallAttachmentLazy = lazy { VideoCallAttachmentModel.fromJson(content) }

    var imageAttachment: ImageAttachmentModel? by imageAttachmentDelegate

    /**
     * These getters return the cached lazy value, and the first read of each one does the parsing.
     */
    val questionAttachment: QuestionAttachmentModel
        get() = questionAttachmentLazy.value

    val serviceAttachment: ServiceAttachmentModel
        get() = serviceAttachmentLazy.value

    val tipsAttachment: TipsAttachmentModel
        get() = tipsAttachmentLazy.value

    val sticker: Sticker?
        get() = stickerLazy.value

    val videoCallAttachment: VideoCallAttachmentModel
        get() = videoCallAttachmentLazy.value

    constructor()

    /**
     * Builds an outgoing message with a new uuid and a DateTimeHelper timestamp. Here id, chatId
     * and sendDate keep their defaults of 0 or null.
     */
    constructor(text: String?, type: Int, userId: Int, isSending: Boolean) {
        this.content = text
        this.chatUserModel = ChatUserModel(userId)
        this.isSending = isSending
        this.uuid = UUID.randomUUID().toString()
        timeStamp = DateTimeHelper.timeStampToString
        this.type = type
    }

    /**
     * Builds an image message whose content is the attachment JSON. Its type is always
     * ChatType.IMAGE.value, and percent records progress.
     */
    constructor(dumpPhotoUri: String?, jsonAttach: String?, percent: Int, userId: Int, isSending: Boolean) {
        this.dumpPhotoUri = dumpPhotoUri
        this.content = jsonAttach
        this.chatUserModel = ChatUserModel(userId)
        this.isSending = isSending
        this.percent = percent
        uuid = UUID.randomUUID().toString()
        timeStamp = DateTimeHelper.timeStampToString
        type = ChatType.IMAGE.value
    }

    /**
     * Prints every stored field but no attachment getter, so printing a message never triggers
     * parsing.
     */
    override fun toString(): String {
        return "ChatModel(id=$id," +
                " chatId=$chatId," +
                " content=$content," +
                " type=$type," +
                " sendDate=$sendDate," +
                " chatUserModel=$chatUserModel," +
                " isRead=$isRead," +
                " isSending=$isSending," +
                " isSendFail=$isSendFail," +
                " separateDate=$separateDate," +
                " dumpPhotoUri=$dumpPhotoUri," +
                " percent=$percent," +
                " uuid=$uuid," +
                " timestamp=$timeStamp)"
    }

    /**
     * These key names match the serialized id field and the uuid property, and both can be
     * reassigned because they are var.
     */
    companion object {
        var PRIMARY_KEY_MESSAGE_ID: String = "id"
        var KEY_UUID: String = "uuid"
    }
}
