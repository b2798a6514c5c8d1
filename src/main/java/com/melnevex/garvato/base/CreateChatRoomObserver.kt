/*
 * Once a chat room has been created, opens the video call screen for the caller, passing the
 * caller info and the room id as extras.
 */
package com.melnevex.garvato.base

import android.content.Intent

import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import com.melnevex.garvato.flow.live.model.CallerInfo

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CreateChatRoomObserver(private val activity: MainActivity, private val callerInfo: CallerInfo) : Observer<ChatInfoModel> {

    override fun onSubscribe(disposable: Disposable) {
        activity.disposable.add(disposable)
    }

    override fun onNext(chatInfoModel: ChatInfoModel) {
        val intent = Intent(activity, VideoCallActivity::class.java)
        intent.putExtra("on_call_from_signal", true)
        intent.putExtra("calling_model", callerInfo)
        // The session id comes from the created room, not from the caller info.
        intent.putExtra("session_id", chatInfoModel.id)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // SINGLE_TOP makes a VideoCallActivity already at the top of the stack receive this intent
        // instead of a second copy being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    /**
     * If room creation fails, no call screen is opened.
     */
    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
