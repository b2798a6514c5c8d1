/*
 * Each method builds one explicit Intent for its target screen, adds the extras that screen reads,
 * and starts it. A null chat model or a null context makes the call do nothing. The extra keys
 * here must match the ones the target activities read.
 */
package com.melnevex.garvato.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.horobox.activity.QaHoroboxActivity
import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import com.melnevex.garvato.flow.userprofile.activity.AllUserReviewActivity
import com.melnevex.garvato.flow.userprofile.activity.MainFollowActivity

/**
 * Opens the screens that the profile of another user leads to (written from its one caller,
 * UserProfileDetailFragment). Calls from an application context start a new task.
 */
object Navigator {

    /**
     * The chat screen gets the model's id under session_id, the same key the video call uses.
     */
    fun goToChatRoom(activity: Activity, chatInfo: ChatInfoModel?) {
        chatInfo ?: return
        activity.startActivity(Intent(activity, ChatActivity::class.java).putExtra("session_id", chatInfo.id))
    }

    fun goToVideoCall(activity: Activity, videoCallInfo: ChatInfoModel?) {
        videoCallInfo ?: return
        val intent = Intent(activity, VideoCallActivity::class.java)
        // The signed-in user's id is read from the application's active user at call time.
        intent.putExtra("user_id", GarvaToApplication.activeUser.user?.userId)
        intent.putExtra("session_id", videoCallInfo.id)
        // Calls started here always carry a price of 0 and calling set to true.
        intent.putExtra("key_videocall_price", 0)
        intent.putExtra("calling", true)
        activity.startActivity(intent)
    }

    fun goToUserFollowTab(context: Context?, userId: Int, followType: Int) {
        context ?: return
        // Unlike the other screens, the follow tab reads its type under the upper-case key
        // FOLLOW_TYPE.
        context.startActivity(Intent(context, MainFollowActivity::class.java)
            .putExtra("user_id", userId).putExtra("FOLLOW_TYPE", followType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun goToGroupQuestionTab(context: Context?) {
        context ?: return
        context.startActivity(Intent(context, QaHoroboxActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun goToRatingTab(context: Context?, userId: Int) {
        context ?: return
        context.startActivity(Intent(context, AllUserReviewActivity::class.java)
            .putExtra("user_id", userId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
