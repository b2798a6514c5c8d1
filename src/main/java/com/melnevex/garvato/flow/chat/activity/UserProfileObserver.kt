/*
 * Applies the chat partner's fetched profile to the chat screen. On success it stores the profile
 * on the activity, then, only when an active user exists, compares the partner's roles with the
 * active user's to set tip-button visibility, video-call menu visibility, support mode and which
 * of the Horobox and support-info items to show. The profile is then handed to the chat view. On a
 * network error it may reveal the Horobox item when the partner is blocked in either direction or
 * not found, and every error is logged to Crashlytics.
 */
package com.melnevex.garvato.flow.chat.activity

import android.view.View
import com.androidnetworking.error.ANError
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.services.model.ErrorResult
import com.melnevex.garvato.services.model.enums.BlockStatus
import com.melnevex.garvato.services.model.enums.ErrorCode
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UserProfileObserver(private val activity: ChatActivity) : Observer<UserModel> {

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(response: UserModel) {
        activity.userModel = response

        GarvaToApplication.getActiveUser().user?.let { user ->

            if (!response.isProvider && user.isProvider) {
                activity.binding.chatView.showHideSendTipButton(View.GONE)
            } else {
                activity.binding.chatView.showHideSendTipButton(View.VISIBLE)
            }

            val menuItemVideoCall = activity.optionsMenu?.findItem(R.id.item_video_call)
            // The server-side setting gates any change; with it off, the item keeps whatever
            // visibility it had. Otherwise it shows only for a provider partner with calls enabled
            // who is not support.
            if (SharedPrefUtils.getVideoCallServerSetting(activity) && menuItemVideoCall != null)
                menuItemVideoCall.isVisible = response.isProvider && response.isCallEnable && !response.isSupport

            val menuItemHorobox = activity.optionsMenu?.findItem(R.id.item_horobox)
            val menuItemSupportInfo = activity.optionsMenu?.findItem(R.id.item_support_info)

            activity.hasSupportUser = response.isSupport || response.isAdmin

            if (activity.hasSupportUser) {

                activity.binding.chatView.setSupportEnable()
                menuItemHorobox?.isVisible = false
                menuItemSupportInfo?.isVisible = false

            } else {

                // A support or admin active user talking to a regular user sees the support-info
                // item instead of Horobox.
                if (user.isSupport || user.isAdmin) {
                    menuItemHorobox?.isVisible = false
                    menuItemSupportInfo?.isVisible = true

                } else {
                    menuItemHorobox?.isVisible = true
                    menuItemSupportInfo?.isVisible = false
                }
            }
        }

        activity.binding.chatView.setTargetUserProfile(activity.userModel)
    }

    override fun onError(e: Throwable) {

        if (e is ANError) {

            val errorResponse = e.getErrorAsObject(ErrorResult::class.java)

            val isUserBlocked = errorResponse?.data?.errorCodeString == ErrorCode.USER_IS_BLOCKED.codeString

            if (isUserBlocked) {
                activity.chatInfoModel?.let {
                    val otherChatUser = activity.findOtherChatUser(it)
                    if (otherChatUser?.isBlocked == BlockStatus.YOU_BLOCKED_THE_USER.value ||
                            otherChatUser?.isBlocked == BlockStatus.YOU_ARE_BLOCKED_BY_USER.value) {
                        activity.optionsMenu?.findItem(R.id.item_horobox)?.isVisible = true
                    }
                }
            }


            if (e.errorCode == 404) {
                activity.optionsMenu?.findItem(R.id.item_horobox)?.isVisible = true
            }
        }

        Firebase.crashlytics.log("Failed to get user profile")
        Firebase.crashlytics.recordException(e)
    }
}
