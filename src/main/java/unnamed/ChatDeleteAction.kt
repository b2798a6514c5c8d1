/*
 * When run, deletes every stored row for one chat id on the io scheduler, with separate success
 * and error handlers. The subscription joins the fragment's disposable, so the fragment can
 * dispose it.
 */
package unnamed

import com.melnevex.garvato.flow.chat.fragment.MainChatTabFragment
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class ChatDeleteAction(private val chatFragment: MainChatTabFragment, private val chatId: Int) : Action {

    override fun run() {
        val disposable = chatFragment.chatDao.value.deleteAllByChatId(chatId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(ChatDeleteSuccessHandler(chatId), IndexedConsumer(12, IndexedIntLambda(chatId, 29)))
        chatFragment.disposable.add(disposable)
    }
}
