/*
 * Callbacks that the timeline feed sends to its host for taps on posts, media, users, links,
 * services, live sessions and error or reload controls. Unlike FeedPostListener, the content
 * requests are keyed by the post's id string instead of a row position and carry no callback. The
 * last four methods default to Unit, so implementers override them only when they need them.
 */
package com.melnevex.garvato.flow.home.listener

import android.view.View

import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.FeedUserModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveModel

public interface TimelineActionListener {

    fun onItemClick(postItemUiModel: FeedModel, position: Int)

    /**
     * position is the post's row, and positionMedia is the index of the tapped item inside that
     * post's media.
     */
    fun onMediaClick(position: Int, positionMedia: Int)

    fun onUserClick(user: FeedUserModel)

    fun onSchemeClick(feedModel: FeedModel, scheme: String)

    fun onMoreServiceClick()

    fun onQaServiceItemClick(servicesModel: ServicesModel?)

    fun onRequestQuiz(quizId: Int, postId: String)

    fun onLiveClick(liveModel: LiveModel, postId: String)

    fun onRequestLive(sessionId: Int, postId: String)

    fun onLikeClick(feedModel: FeedModel, position: Int)

    fun onCommentClick(
        feedModel: FeedModel,
        position: Int,
        commentCount: Int,
        autoShowKeyboard: Boolean
    )

    fun onDonateClick(feedModel: FeedModel, position: Int)

    fun onRequestService(serviceId: Int, postId: String)

    fun onRequestArticle(articleId: Int, postId: String)

    fun tryAgainButtonClick()

    fun onReloadMoreClick()

    fun onMenuClick(feedModel: FeedModel, position: Int, view: View)

    /**
     * The default body does nothing, so a link tap is silently ignored unless the implementer
     * overrides it.
     */
    fun onInternalLinkClick(link: String) = Unit

    fun onLinkClick(link: String) = Unit

    fun onRevenueClick() = Unit

    fun onRevenueWarningClick() = Unit
}
