/*
 * Shows the given dialog while a chat room is created, then stores the new room's id on the
 * activity and at once asks the activity to load that chat. Failures close the dialog and are
 * logged to Crashlytics.
 */
package com.melnevex.garvato.flow.chat.activity

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CreateChatRoomObserver(
    private val activity: ChatActivity,
    private val dialog: SweetAlertDialog
): Observer<ChatInfoModel> {
    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        dialog.show()
    }

    override fun onNext(chatInfo: ChatInfoModel) {
        dialog.dismissWithAnimation()
        // chatRoomId is set before requestChat, so the activity holds the same id it is asked to
        // load.
        activity.chatRoomId = chatInfo.id
        activity.requestChat(activity.chatRoomId)
    }

    override fun onError(e: Throwable) {
        dialog.dismissWithAnimation()
        Firebase.crashlytics.log("Failed to create chat room")
        Firebase.crashlytics.recordException(e)
    }

    override fun onComplete() {
    }
}
