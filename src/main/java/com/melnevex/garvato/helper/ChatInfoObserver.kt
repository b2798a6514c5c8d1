/*
 * Receives chat-session info for the user shown in the profile sheet, opens ChatActivity for that
 * session and then closes the sheet. Errors are shown as an error dialog.
 */
package com.melnevex.garvato.helper

import android.content.Intent
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class ChatInfoObserver(
    private val helper: ReportHelper,
    private val userRef: Ref.ObjectRef<UserModel?>
) : Observer<ChatInfoModel> {
    override fun onSubscribe(d: Disposable) {
        // Adding the subscription to the helper's composite lets its owner dispose this request
        // along with the helper's other requests.
        helper.mDispose.add(d)
    }

    override fun onComplete() {

    }

    override fun onNext(t: ChatInfoModel) {
        val intent = Intent(helper.mContext, ChatActivity::class.java).apply {
            putExtra("session_id", t.id)
            // The title is null when the profile request has not yet filled the shared user
            // reference.
            putExtra("title_chat_room", userRef.element?.nickname)
        }
        helper.mContext.startActivity(intent)
        helper.userBottomSheet.dismiss()
    }

    override fun onError(e: Throwable) {
        DialogHelper.showErrorDialog(helper.mContext, e, null)
    }

}
