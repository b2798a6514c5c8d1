/*
 * Passes calls from the feed screens straight to FeedRepository. Each get method forwards its
 * arguments unchanged and returns the StateLiveData the repository gives back for one read or
 * action: a feed item, article, quiz, live room, replay, service, comment list, or a post or
 * comment change. The view model stores no LiveData of its own, so callers observe each returned
 * object directly. Its only state is a CompositeDisposable, which onCleared disposes.
 */
package com.melnevex.garvato.flow.home.viewmodel

import androidx.lifecycle.ViewModel
import com.melnevex.garvato.base.StateLiveData
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.home.model.FeedCommentModel
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.home.repository.FeedRepository
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.leftdrawer.model.NotificationCountModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import io.reactivex.disposables.CompositeDisposable
import okhttp3.Response

class FeedListViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    fun getNotificationModelObserve(): StateLiveData<NotificationCountModel> {
        return FeedRepository.getNotificationModel()
    }

    fun getArticleObserve(articleId: Int): StateLiveData<ShortArticleModel> {
        return FeedRepository.getArticleModel(articleId)
    }

    fun getFeedModelObserve(postId: Int): StateLiveData<FeedModelOld> {
        return FeedRepository.getFeedMode(postId)
    }

    /**
     * feedSource and feedTypeList may be null and are passed on as null. How null is handled is up
     * to FeedRepository.getFeedModelList.
     */
    fun getFeedModelListObserve(
        length: Int,
        latestId: Int,
        feedSource: String?,
        feedTypeList: ArrayList<String>?
    ): StateLiveData<List<FeedModelOld>> {
        return FeedRepository.getFeedModelList(length, latestId, feedSource, feedTypeList)
    }

    fun getQuizObserve(quizId: Int): StateLiveData<QuizInfoModel> {
        return FeedRepository.getQuizModel(quizId)
    }

    fun getLiveObserve(liveRoomId: Int): StateLiveData<LiveModel> {
        return FeedRepository.getLiveModel(liveRoomId)
    }

    fun getPlaybackObserve(playbackSessionId: Int): StateLiveData<LiveReplayModel> {
        return FeedRepository.getPlaybackModel(playbackSessionId)
    }

    fun getServiceObserve(serviceId: Int): StateLiveData<ServicesModel> {
        return FeedRepository.getServiceModel(serviceId)
    }

    /**
     * The post actions from here through deleteComment return the raw okhttp3.Response. Callers
     * read its status or body themselves to learn whether the action worked.
     */
    fun getLikePostObserve(postId: Int): StateLiveData<Response> {
        return FeedRepository.likePost(postId)
    }

    fun getUnLikePostObserve(postId: Int): StateLiveData<Response> {
        return FeedRepository.unLikePost(postId)
    }

    fun getSharePostObserve(postId: Int): StateLiveData<Response> {
        return FeedRepository.sharePost(postId)
    }

    fun getHidePostObserve(postId: Int): StateLiveData<Response> {
        return FeedRepository.hidePost(postId)
    }

    fun getShowPostObserve(postId: Int): StateLiveData<Response> {
        return FeedRepository.showPost(postId)
    }

    fun getDeletePostObserve(postId: Int): StateLiveData<Response> {
        return FeedRepository.deletePost(postId)
    }

    fun getDeleteCommentObserve(commentId: Int): StateLiveData<Response> {
        return FeedRepository.deleteComment(commentId)
    }

    /**
     * Both firstId and page reach the repository together, so paging through comments can use an
     * anchor id as well as a page number.
     */
    fun getCommentModelListObserve(
        postId: Int, firstId: Int, page: Int, length: Int
    ): StateLiveData<List<FeedCommentModel>> {
        return FeedRepository.getCommentModelList(postId, firstId, page, length)
    }

    /**
     * Unlike the post actions, sending a comment returns a FeedCommentModel, not a raw Response.
     */
    fun getSendCommentObserve(postId: Int, comment: String): StateLiveData<FeedCommentModel> {
        return FeedRepository.sendComment(postId, comment)
    }

    /**
     * super.onCleared runs first, then the disposables are disposed. In RxJava, a disposed
     * CompositeDisposable also disposes anything added to it afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
