/*
 * Finishes the calling screen's setup once chat info is loaded. It stores the model on the
 * activity and shows the target's nickname. Only when the target user is non-null does it place
 * the call through the video call hub, load the round avatar and wire the hang-up button.
 */
package com.melnevex.garvato.flow.live.activity

import android.annotation.SuppressLint
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.chat.model.UserChatInfoModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import unnamed.ChatInfoCallback
import unnamed.VideoCallCancelClickListener

@SuppressLint("SetTextI18n", "CheckResult")
class CallingChatInfoCallback(private val activity: VideoCallActivity) : ChatInfoCallback {
    override fun onRequestFinish(chatInfoModel: ChatInfoModel, targetUser: UserChatInfoModel?) {
        activity.chatInfoModel = chatInfoModel

        // A null target user leaves this label empty.
        activity.callingBinding.txtUsername.text = targetUser?.nickname

        if (null != targetUser) {
            activity.getVideoCallHub()?.call(targetUser.userId)

            ImageLoaderHelper.loadWithCircleCrop(
                activity, activity.callingBinding.imgProfileCaller, targetUser.profileImageUrl, R.drawable.no_user_image
            )

            activity.callingBinding.btnHangUp.setOnClickListener(
                VideoCallCancelClickListener(targetUser, activity, 1)
            )
        }
    }
}
