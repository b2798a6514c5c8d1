/*
 * Handles the join-live request. The loading view is shown while the request runs and hidden on
 * either result. On success, the waiting flag is cleared. Only while a join request is still
 * pending does it then load point status, suggested chat and mini banners, set up and start the
 * player on the returned stream URL, and add the live viewer runnable. The pending flag is cleared
 * afterwards.
 */
package com.melnevex.garvato.flow.live.activity

import android.view.View
import com.melnevex.garvato.flow.live.model.LiveInfoModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class JoinLiveObserver(val activity: LivePlayerActivity) : Observer<LiveInfoModel> {

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        activity.isRequestingJoinLive = false
        activity.binding.liveMaskView.loadingView.setVisibility(View.GONE)
    }

    override fun onSubscribe(d: Disposable) {
        activity.disposable.add(d)
        activity.binding.liveMaskView.loadingView.setVisibility(View.VISIBLE)
    }

    override fun onNext(liveJoinModel: LiveInfoModel) {
        activity.isWaitingLiveJoin = false
        // If isRequestingJoinLive was already cleared when the response arrives, the result is
        // dropped and the player is not started.
        if (activity.isRequestingJoinLive) {
            activity.livePlayerViewModel.getSendPointStatus(activity.liveInfo)
            activity.livePlayerViewModel.getSuggestChat()
            activity.livePullUrl = liveJoinModel.streamimgUrl
            activity.setUpPlayer()
            activity.startPlayer(activity.livePullUrl)
            activity.livePlayerViewModel.loadMiniBanners()
            activity.addLiveViewerRunnable()
        }
        activity.isRequestingJoinLive = false
        activity.binding.liveMaskView.loadingView.setVisibility(View.GONE)
    }
}
