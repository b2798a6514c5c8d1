/*
 * Callbacks that a feed of posts calls on its host when a user taps parts of a post, such as
 * media, menu, like, comment, donate, share, user or live items, or when the feed needs embedded
 * content loaded. Most click methods carry the feed item and its adapter position, so the host can
 * act on or refresh that row. The onRequest methods also pass a callback typed by FeedPostAdapter,
 * through which the host can return what it loaded for the row at that position.
 */
package com.melnevex.garvato.flow.home.listener

import android.graphics.Bitmap

import com.melnevex.garvato.flow.home.adapter.FeedPostAdapter
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.home.model.FeedUserModelOld
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel

interface FeedPostListener {

    fun onVideoClick(videoUrl: String)

    fun onPostClick(feedPostModel: FeedModelOld, position: Int)

    /**
     * The screenshot bitmap comes in with the menu tap, so the host gets an image of the post
     * without capturing one itself.
     */
    fun onMenuClick(feedModel: FeedModelOld, position: Int, screenshot: Bitmap)

    fun onMediaClick(feedModel: FeedModelOld, position: Int)

    fun onUserClick(user: FeedUserModelOld)

    fun onSchemeClick(feedModel: FeedModelOld, scheme: String)

    fun onPostServiceClick()

    /**
     * quizId picks the content to fetch, and position plus requestCallBack let the result go back
     * to the same row.
     */
    fun onRequestQuiz(quizId: Int, position: Int, requestCallBack: FeedPostAdapter.RequestQuizCallback)

    fun onRequestLive(liveRoomId: Int, position: Int, requestCallBack: FeedPostAdapter.RequestLiveCallback)

    fun onRequestPlayback(
        playbackSessionId: Int,
        position: Int,
        requestCallBack: FeedPostAdapter.RequestLivePlaybackCallback
    )

    fun onRequestArticle(articleId: Int, position: Int, requestCallBack: FeedPostAdapter.RequestArticleCallback)

    fun onPostLiveClick()

    fun onShareClick(feedModel: FeedModelOld)

    fun onLikeClick(feedModel: FeedModelOld, position: Int)

    /**
     * autoShowKeyboard tells the host whether to open comment input right away, and commentCount
     * passes on the count the row currently shows.
     */
    fun onCommentClick(
        feedModel: FeedModelOld,
        position: Int,
        commentCount: Int,
        autoShowKeyboard: Boolean
    )

    fun onDonateClick(feedModel: FeedModelOld, position: Int)

    fun onLiveClick(liveModel: LiveModel, position: Int)

    fun onPlaybackClick(liveReplayModel: LiveReplayModel, position: Int)

    fun onRequestService(serviceId: Int, position: Int, requestCallBack: FeedPostAdapter.RequestServiceCallback)

    fun onCreatePostClick()

    fun onPostImageClick()

    fun onShowDialogUserGuest()

    fun onReloadClick()

    fun onRestoreScroll()

}
