/*
 * Receives the follow status of the live user. It shows the follow label only when the user is not
 * followed, and hides it otherwise. Its subscription is added to the activity's disposable. On
 * error, the label is left as it was, but the profile-detail size is still recomputed.
 */
package com.melnevex.garvato.flow.live.activity

import android.view.View

import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CheckIsFollowingObserver(private val activity: LivePlayerActivity) : Observer<IsFollowingModel> {
    override fun onComplete() {
        // do nothing
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
    }

    override fun onNext(isFollowingModel: IsFollowingModel) {
        val isFollowing = isFollowingModel.isFollowing
        if (!isFollowing) {
            activity.liveMaskTopBinding.txtFollow.visibility = View.VISIBLE
        } else {
            activity.liveMaskTopBinding.txtFollow.visibility = View.GONE
        }
        // Runs after the visibility change, so the size accounts for whether the label takes up
        // space.
        activity.calculateProfileDetailSize(activity.liveMaskTopBinding.groupLiveUserName, activity.liveMaskTopBinding.groupLoadingUserName)
    }

    override fun onError(e: Throwable) {
        activity.calculateProfileDetailSize(activity.liveMaskTopBinding.groupLiveUserName, activity.liveMaskTopBinding.groupLoadingUserName)
    }
}
