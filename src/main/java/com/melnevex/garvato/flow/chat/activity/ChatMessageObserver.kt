/*
 * Receives one page of chat messages for ChatActivity, renders it and saves the id of that page's
 * last message in shared preferences. A loading placeholder appears only for the first page. The
 * page counter advances and the loading flag clears only when the stream completes, so an error
 * leaves the counter unchanged.
 */
package com.melnevex.garvato.flow.chat.activity

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ChatMessageObserver(
    private val activity: ChatActivity
) : Observer<List<ChatModel>> {

    override fun onSubscribe(d: Disposable) {
        // Only page 0 shows the loading placeholder; later pages load without it.
        if (activity.currentPage == 0) {
            activity.binding.placeHolderView.showLoadingPlaceholder()
        }
        activity.disposable.add(d)
    }

    override fun onNext(chatList: List<ChatModel>) {
        activity.renderChatMessages(chatList)
        if (chatList.isNotEmpty()) {
            // The last element counts as the last message, e.g. a page of 20 saves the id at index
            // 19; an empty page saves nothing.
            SharedPrefUtils.saveLastMessageId(activity, chatList[chatList.size - 1].id)
        }
    }

    override fun onError(e: Throwable) {
        activity.binding.placeHolderView.showErrorPlaceholder(e, null)
        AdLog.e("ChatActivity", "Cannot load chat message", e)
        activity.apply {
            Firebase.crashlytics.log("Cannot load chat messages")
            Firebase.crashlytics.recordException(e)
        }
    }

    override fun onComplete() {
        activity.apply {
            isLoadingMessages = false
            currentPage += 1
        }
    }

}
