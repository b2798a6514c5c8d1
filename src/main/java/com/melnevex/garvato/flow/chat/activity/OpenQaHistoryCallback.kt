/*
 * Opens the Q&A history screen with the chat info once that info has been requested and returned.
 */
package com.melnevex.garvato.flow.chat.activity

import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import unnamed.ChatInfoCallback2

class OpenQaHistoryCallback(private val activity: ChatActivity) : ChatInfoCallback2 {
    override fun onRequestChatInfoFinish(chatInfoModel: ChatInfoModel) {
        activity.openQaHistory(chatInfoModel)
    }
}
