package unnamed

import com.melnevex.garvato.utils.AdLog
import io.reactivex.functions.Action

// After ChatDeleteAction removed the stored rows of a hidden chat: notes which chat was cleared.
class ChatDeleteSuccessHandler(private val chatId: Int) : Action {
    override fun run() {
        AdLog.d("chat", "deleted stored messages of chat $chatId")
    }
}

// The delete's error side (ChatDeleteAction passes kind 29): notes the failure for that chat.
class IndexedIntLambda(private val chatId: Int, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AdLog.e("chat", "deleting stored messages of chat $chatId failed", error)
    }
}
