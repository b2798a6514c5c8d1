package unnamed

import com.melnevex.garvato.flow.chat.model.ChatInfoModel

/**
 * Told when ChatActivity.requestChatInfo has the chat's info (ChatInfoObserver).
 */
interface RequestChatInfoListener {
    fun onRequestChatInfoFinish(chatInfoModel: ChatInfoModel)
}
