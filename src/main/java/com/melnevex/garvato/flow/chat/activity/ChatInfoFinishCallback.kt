/*
 * Forwards a finished chat-info request to the activity, which opens the Q&A history with the
 * received model.
 */
package com.melnevex.garvato.flow.chat.activity

import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import unnamed.ChatInfoCallback2

class ChatInfoFinishCallback(private val activity: ChatActivity) : ChatInfoCallback2 {

    override fun onRequestChatInfoFinish(chatInfoModel: ChatInfoModel) {
        activity.openQaHistory(chatInfoModel)
    }
}
