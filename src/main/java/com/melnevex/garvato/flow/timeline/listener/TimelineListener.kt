/*
 * Declares the callbacks a timeline screen implements to handle taps and data requests raised from
 * timeline items. Most methods pass the tapped feed item with its adapter position so the handler
 * can act on that row. The onRequest methods instead pass an id, a position and a TimelineAdapter
 * callback, leaving the handler to fetch the data and answer through that callback. The two
 * revenue methods have empty default bodies, so implementers need not override them.
 */
package com.melnevex.garvato.flow.timeline.listener

import android.graphics.Bitmap

import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.home.model.FeedUserModelOld
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.timeline.ui.adapter.TimelineAdapter

interface TimelineListener {

    fun onUserClick(user: FeedUserModelOld)

    fun onCommentClick(feedModel: FeedModelOld, position: Int, commentCount: Int, autoShowKeyboard: Boolean)

    /**
     * Passes a bitmap along with the feed item and position when the menu is tapped.
     */
    fun onMenuClick(feedModel: FeedModelOld, position: Int, screenshot: Bitmap)

    fun onSchemeClick(feedModel: FeedModelOld, scheme: String)

    fun onLikeClick(feedModel: FeedModelOld, position: Int)

    fun onDonateClick(feedModel: FeedModelOld, position: Int)

    fun onShareClick(feedModel: FeedModelOld)

    fun onMediaClick(feedModel: FeedModelOld, position: Int)

    fun onPostImageClick()

    fun onPostLiveClick()

    fun onPostServiceClick()

    fun onCreatePostClick()

    fun onEmptyCreatePostClick()

    fun onReloadClick()

    fun onLiveClick(liveModel: LiveModel, position: Int)

    fun onMoreServiceClick(tagAnalytic: Boolean)

    fun onQaServiceItemClick(service: ServicesModel?)

    fun onPostClick(feedPostModel: FeedModelOld, position: Int)

    fun onPlaybackClick(liveReplayModel: LiveReplayModel, position: Int)

    fun onRestoreScroll()

    fun onVideoClick(videoUrl: String)

    fun onRequestArticle(articleId: Int, position: Int, requestCallBack: TimelineAdapter.RequestArticleCallback)

    fun onRequestQuiz(quizId: Int, position: Int, requestCallBack: TimelineAdapter.RequestQuizCallback)

    fun onRequestPlayback(playbackSessionId: Int, position: Int, requestCallBack: TimelineAdapter.RequestLivePlaybackCallback)

    fun onRequestLive(liveRoomId: Int, position: Int, requestCallBack: TimelineAdapter.RequestLiveCallback)

    fun onRequestService(serviceId: Int, position: Int, requestCallBack: TimelineAdapter.RequestServiceCallback)

    fun onShowDialogUserGuest()

    /**
     * Has an empty default body, so implementers may leave it out; the same holds for
     * onRevenueWarningClick.
     */
    fun onRevenueClick() {

    }

    fun onRevenueWarningClick() {

    }
}
