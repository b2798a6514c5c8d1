/*
 * Runs once chat info has loaded. It requests the messages of the given chat, then the
 * waiting-question count for the other participant found in that info, and then marks the chat as
 * read.
 */
package com.melnevex.garvato.flow.chat.activity

import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import unnamed.RequestChatInfoListener

class RequestChatCallback(
    private val activity: ChatActivity,
    private val chatId: Int
) : RequestChatInfoListener {
    override fun onRequestChatInfoFinish(chatInfoModel: ChatInfoModel) {
        activity.requestChatMessages(chatId)
        activity.requestQaCount(activity.getOtherUserId(chatInfoModel))
        activity.notifyChatReadAll()
    }
}
