package unnamed

import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.chat.model.UserChatInfoModel

/**
 * Told the chat session of a video call once it has loaded, with the other user of the call
 * (VideoCallActivity.requestChatInfo through ChatInfoObserver).
 */
interface ChatInfoCallback {
    fun onRequestFinish(chatInfoModel: ChatInfoModel, targetUser: UserChatInfoModel?)
}
