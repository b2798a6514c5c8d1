/*
 * Declares the suspend data operations the timeline uses: loading feed lists, acting on single
 * posts, handling comments and donations, and fetching details for embedded articles, live
 * sessions, services and quizzes. Every call except getComments returns a Result, which callers
 * such as ShowPostUseCaseImpl pass on. Comments instead come back as a Flow of PagingData, to be
 * collected rather than read once.
 */
package com.melnevex.garvato.flow.home.timeline.repository

import androidx.paging.PagingData

import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.models.request.CommentRequest
import com.melnevex.garvato.models.request.ReportPostRequest
import com.melnevex.garvato.models.request.TimelineDonateRequest
import com.melnevex.garvato.models.request.TimelineListRequest
import com.melnevex.garvato.utils.Result

import kotlinx.coroutines.flow.Flow

interface TimelineRepository {
    /**
     * The list calls share one request type and differ only in which feed they load; the per-user
     * variant adds a user id.
     */
    suspend fun getFeedList(request: TimelineListRequest): Result<List<FeedModel>>

    suspend fun getMyFeedList(request: TimelineListRequest): Result<List<FeedModel>>

    suspend fun getFeedFollowList(request: TimelineListRequest): Result<List<FeedModel>>

    suspend fun getFeedListByUserId(
        userId: Int,
        request: TimelineListRequest
    ): Result<List<FeedModel>>

    suspend fun deletePost(id: String): Result<Unit>

    suspend fun hidePost(id: String): Result<Unit>

    suspend fun showPost(id: String): Result<Unit>

    suspend fun reportPost(id: String, requestBody: ReportPostRequest): Result<Unit>

    suspend fun sharePost(id: String): Result<Unit>

    /**
     * Unlike the other post actions, reacting returns a FeedModel rather than Unit.
     */
    suspend fun reactPost(id: String, action: String): Result<FeedModel>

    suspend fun deleteReactPost(id: String, action: String): Result<FeedModel>

    suspend fun getFeedById(id: String): Result<FeedModel>

    suspend fun getComments(request: CommentRequest): Flow<PagingData<Comment>>

    suspend fun postComment(postId: String, text: String): Result<Comment>

    suspend fun deleteComment(commentId: Int): Result<Unit>

    suspend fun donatePost(request: TimelineDonateRequest): Result<Unit>

    /**
     * These info lookups take Int ids, unlike the String post ids above.
     */
    suspend fun getArticleInfo(id: Int): Result<ShortArticleModel>

    suspend fun getLiveInfo(id: Int): Result<LiveModel>

    suspend fun getServiceInfo(id: Int): Result<ServicesModel>

    suspend fun getQuizInfo(id: Int): Result<QuizInfoModel>

}
