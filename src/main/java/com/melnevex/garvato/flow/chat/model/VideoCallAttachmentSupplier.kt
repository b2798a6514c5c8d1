/*
 * Defers parsing a chat message's content into a video-call attachment until invoked.
 */
package com.melnevex.garvato.flow.chat.model

class VideoCallAttachmentSupplier(val model: ChatModel) : Function0<VideoCallAttachmentModel> {

    override fun invoke(): VideoCallAttachmentModel {
        return VideoCallAttachmentModel.fromJson(model.content)
    }
}
