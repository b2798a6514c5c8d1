/*
 * Receives chat info from an RxJava stream and spreads it over the video call screen. Each emitted
 * model is stored on the activity, and the remote user is resolved from it and handed to the
 * injected ChatInfoCallback. The top mask name, the end-live avatar and name, and two blurred
 * backgrounds are then filled in. The subscription is added to the activity's disposable
 * container, and errors and completion are ignored.
 */
package com.melnevex.garvato.flow.live.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.chat.model.UserChatInfoModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import unnamed.ChatInfoCallback

@SuppressLint("SetTextI18n", "CheckResult")
class ChatInfoObserver(private val activity: VideoCallActivity, private val callback: ChatInfoCallback) : Observer<ChatInfoModel> {
    override fun onError(e: Throwable) {

    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(chatInfoModel: ChatInfoModel) {
        activity.chatInfoModel = chatInfoModel
        // findRemoteUser may return null. Every later use goes through safe calls, so a missing
        // user leaves the labels empty and falls through to the default blurred background.
        val targetUser: UserChatInfoModel? = activity.findRemoteUser(chatInfoModel)
        callback.onRequestFinish(chatInfoModel, targetUser)
        activity.maskTopBinding.txtVideoCallName.text = targetUser?.nickname
        val profileUrl:String? = targetUser?.profileImageUrl

        // All view loading is skipped once the activity is finishing, so no images are started on
        // a closing screen.
        if (!activity.isFinishing){
            ImageLoaderHelper.loadWithCircleCrop(activity, activity.endLiveBinding.imgProfileVideocallEndlive, targetUser?.profileImageUrl, R.drawable.no_user_image)
            activity.endLiveBinding.txtNameVideocallEndlive.text = targetUser?.nickname

            // Null and empty URLs both count as missing. The bundled default background then gets
            // the same transformation in place of the profile picture.
            if (TextUtils.isEmpty(profileUrl)) {
                // Transformations apply in order: blur with radius 25, then the colour-filter
                // tint, then a center crop.
                val styleTransFormation = MultiTransformation(BlurTransformation(25), ColorFilterTransformation(ContextCompat.getColor(activity, R.color.black_transparent_95)), CenterCrop())

                ImageLoaderHelper.loadWithTransformation(activity, activity.endLiveBinding.imgHangupBgProfileBlur, R.drawable.bg_defaul_blur, styleTransFormation)
                ImageLoaderHelper.loadWithTransformation(activity, activity.ratingBinding.imgReviewBgProfileBlur, R.drawable.bg_defaul_blur, styleTransFormation)
            } else {
                val styleTransFormation = MultiTransformation(BlurTransformation(25), ColorFilterTransformation(ContextCompat.getColor(activity, R.color.black_transparent_95)), CenterCrop())
                ImageLoaderHelper.loadWithTransformation(activity, activity.endLiveBinding.imgHangupBgProfileBlur, profileUrl, styleTransFormation)
                ImageLoaderHelper.loadWithTransformation(activity, activity.ratingBinding.imgReviewBgProfileBlur, profileUrl, styleTransFormation)
            }
        }
    }

    override fun onComplete() {

    }
}
