/*
 * Observes the request that opens a chat room with the service owner. On subscribe it adds the
 * subscription to the activity's `disposable` and shows the progress dialog. A result dismisses
 * the dialog and starts ChatActivity. An error dismisses it and shows the shared error dialog
 * instead.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.content.Intent
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class QaServiceDetailActivityChatRoomObserver(private val activity: QaServiceDetailActivity, private val dialog: SweetAlertDialog) : Observer<ChatInfoModel> {
    override fun onSubscribe(disposable2: Disposable) {
        activity.disposable.add(disposable2)
        dialog.show()
    }

    override fun onNext(
        chatInfoModel: ChatInfoModel
    ) {
        dialog.dismissWithAnimation()
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("session_id", chatInfoModel.id)
        // The chat room is titled with the owner's nickname, which is null if the activity has no
        // model or no owner.
        intent.putExtra("title_chat_room", activity.service?.user?.nickname)
        activity.startActivity(intent)
    }

    override fun onError(ex: Throwable) {
        dialog.dismissWithAnimation()
        DialogHelper.showErrorDialog(activity, ex, null)
    }

    override fun onComplete() {}
}
