/*
 * Fills the live call's top mask once chat info arrives. It stores the model and, while the
 * activity is not finishing, sets the profile image, caller images and chat name. It also records
 * the caller's id on the activity and the chat adapter and shows the other participant's
 * verification badge.
 */
package com.melnevex.garvato.flow.live.activity

import android.annotation.SuppressLint
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.chat.model.UserChatInfoModel
import unnamed.ChatInfoCallback

@SuppressLint("SetTextI18n", "CheckResult")
class SetUpChatInfoCallback(private val activity: VideoCallActivity) : ChatInfoCallback {
    override fun onRequestFinish(chatInfoModel: ChatInfoModel, targetUser: UserChatInfoModel?) {
        activity.chatInfoModel = chatInfoModel

        if (!activity.isFinishing) {
            activity.liveMaskTopBinding.imgUserProfile.setImageWithoutFrame(targetUser?.profileImageUrl)

            // A missing profile URL is turned into an empty string before it reaches
            // loadCallerImages.
            activity.loadCallerImages(targetUser?.profileImageUrl ?: "", chatInfoModel.name)

            activity.liveMaskTopBinding.txtName.text = chatInfoModel.name
            // Runs only when callerInfo is set. The adapter gets the id that was just stored on
            // the activity, and a null adapter is skipped.
            activity.callerInfo?.let { callerInfo ->
                activity.callerUserId = callerInfo.userId
                activity.chatAdapter?.setOwnerCallId(activity.callerUserId)
            }
            // The other user's badge: users[1]'s when users[0] is the active user, otherwise
            // users[0]'s. With fewer than two users no badge is set.
            if (chatInfoModel.users.size >= 2 && GarvaToApplication.activeUser.user != null && chatInfoModel.users[0].userId == GarvaToApplication.activeUser.user?.userId) {
                activity.liveMaskTopBinding.verifiedBadgeView.setView(chatInfoModel.users[1].verification)
            } else if (chatInfoModel.users.size >= 2) {
                activity.liveMaskTopBinding.verifiedBadgeView.setView(chatInfoModel.users[0].verification)
            }
        }
    }
}
