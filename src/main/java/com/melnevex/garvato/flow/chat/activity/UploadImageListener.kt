/*
 * Pushes image-upload progress into the chat view through a shared chat model reference; the
 * finish and failure callbacks do nothing here.
 */
package com.melnevex.garvato.flow.chat.activity

import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel
import kotlin.jvm.internal.Ref

class UploadImageListener(private val chatModelRef: Ref.ObjectRef<ChatModel>,
                          private val activity: ChatActivity) : UploadFileListener {

    override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
        val percent = ((bytesUploaded * 100) / totalBytes).toInt()
        // Only multiples of 5 percent update the view: 512 of 1024 bytes gives 50 and notifies,
        // while 49 is skipped.
        if (percent % 5 == 0) {
            chatModelRef.element.percent = percent
            activity.binding.chatView.notifyProgress(chatModelRef.element)
        }
    }

    override fun onUploadFinish(fileModel: FileModel) {

    }

    override fun onUploadFail(t: Throwable) {

    }
}
