/*
 * Adapts a timeline network service to the TimelineRepository interface, turning each service
 * response into a Result with convertToResult. Most methods forward their arguments unchanged. The
 * list methods unpack a TimelineListRequest into page length, page number, an optional type filter
 * and an optional no-cache flag. Comments come back instead as a paged Flow that is built on the
 * same service. The class keeps no state other than the service reference, so its calls can be
 * made in any order.
 */
package com.melnevex.garvato.flow.home.timeline.repository

import com.melnevex.garvato.flow.home.timeline.datasource.CommentPagingDataSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.JsonObject
import com.melnevex.garvato.api.timeline.TimelineService
import com.melnevex.garvato.extension.convertToResult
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

/**
 * Every method here calls the one timelineService passed in through the constructor.
 */
class TimelineRepositoryImpl(val timelineService: TimelineService) : TimelineRepository {

    /**
     * The type filter is built by joining feedTypeList with commas after a "type:" prefix, so a
     * list of post and live is sent as "type:post,live". When noCache is true the literal no-cache
     * is passed, and null is passed otherwise.
     */
    override suspend fun getFeedList(request: TimelineListRequest): Result<List<FeedModel>> =
        timelineService.getFeedList(
            request.length,
            request.page,
            "type:" + request.feedTypeList?.joinToString(","),
            if (request.noCache) "no-cache" else null
        ).convertToResult()

    /**
     * Sends no type filter, only the page values and the same no-cache switch as getFeedList.
     */
    override suspend fun getMyFeedList(request: TimelineListRequest): Result<List<FeedModel>> =
        timelineService.getMyFeedList(
            request.length,
            request.page,
            if (request.noCache) "no-cache" else null
        ).convertToResult()

    /**
     * Sends only the user id and page values, so the feedTypeList and noCache fields of the
     * request are ignored here.
     */
    override suspend fun getFeedListByUserId(
        userId: Int,
        request: TimelineListRequest
    ): Result<List<FeedModel>> = timelineService.getFeedListByUserId(
        userId,
        request.length,
        request.page
    ).convertToResult()

    /**
     * Builds the same "type:"-prefixed filter as getFeedList but passes no cache value.
     */
    override suspend fun getFeedFollowList(request: TimelineListRequest): Result<List<FeedModel>> =
        timelineService.getFeedFollowList(
            request.length,
            request.page,
            "type:" + request.feedTypeList?.joinToString(",")
        ).convertToResult()

    override suspend fun getFeedById(id: String): Result<FeedModel> =
        timelineService.getFeedById(id).convertToResult()

    /**
     * Showing a post is done through the service's publishPost call.
     */
    override suspend fun showPost(id: String) = timelineService.publishPost(id).convertToResult()

    override suspend fun hidePost(id: String) = timelineService.hidePost(id).convertToResult()

    override suspend fun deletePost(id: String) = timelineService.deletePost(id).convertToResult()

    override suspend fun reactPost(id: String, action: String): Result<FeedModel> =
        timelineService.reactPost(id, action).convertToResult()

    override suspend fun deleteReactPost(id: String, action: String): Result<FeedModel> =
        timelineService.deleteReactPost(id, action).convertToResult()

    override suspend fun deleteComment(commentId: Int) =
        timelineService.deleteComment(commentId).convertToResult()

    override suspend fun sharePost(id: String) =
        timelineService.sharePost(id).convertToResult()

    override suspend fun reportPost(id: String, requestBody: ReportPostRequest) =
        timelineService.reportPost(id, requestBody).convertToResult()

    /**
     * Returns a Flow that fetches nothing until it is collected. The factory builds a new
     * CommentPagingDataSource on every call because Paging needs a fresh source each time the data
     * is invalidated. With prefetchDistance 2, the next page is requested once the UI comes within
     * two items of the end of the loaded comments.
     */
    override suspend fun getComments(request: CommentRequest): Flow<PagingData<Comment>> =
        Pager(
            config = PagingConfig(
                pageSize = request.length,
                prefetchDistance = 2
            ),
            pagingSourceFactory = { CommentPagingDataSource(request, timelineService) }
        ).flow

    /**
     * The request body is a JSON object with a single "text" property that holds the comment text.
     */
    override suspend fun postComment(postId: String, text: String): Result<Comment> {
        val map = JsonObject()
        map.addProperty("text", text)
        return timelineService.postComment(postId, map).convertToResult()
    }

    /**
     * Only the post id and the amount are taken from the request.
     */
    override suspend fun donatePost(request: TimelineDonateRequest): Result<Unit> {
        return timelineService.donatePost(
            request.postId,
            request.amount
        ).convertToResult()
    }

    /**
     * This method and the three below it fetch one embedded item by its numeric id and wrap the
     * result the same way.
     */
    override suspend fun getArticleInfo(id: Int): Result<ShortArticleModel> {
        return timelineService.getArticleInfo(id).convertToResult()
    }

    override suspend fun getLiveInfo(id: Int): Result<LiveModel> {
        return timelineService.getLiveInfo(id).convertToResult()
    }

    override suspend fun getQuizInfo(id: Int): Result<QuizInfoModel> {
        return timelineService.getQuizInfo(id).convertToResult()
    }

    override suspend fun getServiceInfo(id: Int): Result<ServicesModel> {
        return timelineService.getServiceInfo(id).convertToResult()
    }
}
