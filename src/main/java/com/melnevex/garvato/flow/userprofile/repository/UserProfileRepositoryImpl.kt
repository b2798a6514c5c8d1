/*
 * Implements the profile repository by calling the user, services and article APIs and turning
 * each response into a Result with convertToResult. Most methods switch to the io dispatcher, but
 * fetchMyUserModel, getRevenue and fetchUserServices run on the caller's context. Several fetches
 * chain two requests through toSuccessMapResult. They first load a user, either the caller's own
 * account from getMe or a profile from request.userId, then pass its userId or username to a list
 * endpoint. A failed or null first lookup stops the chain before the second request is sent.
 */
package com.melnevex.garvato.flow.userprofile.repository

import com.melnevex.garvato.api.article.ArticleService
import com.melnevex.garvato.api.service.ServicesService
import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.model.UserReviewsCountModel
import com.melnevex.garvato.flow.userprofile.model.UserReviewsModel
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.flow.common.repository.auth.flatMap
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import kotlinx.coroutines.withContext

/**
 * Only dispatchers is private; the three API clients are public properties that other code can
 * reach directly.
 */
class UserProfileRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    val userService: UserService,
    val serviceService: ServicesService,
    val articleService: ArticleService
) : UserProfileRepository {
    /**
     * A single getMe call with no dispatcher switch; fetchMyVideos and fetchMyImages call it from
     * inside their own io context.
     */
    override suspend fun fetchMyUserModel(): Result<UserModel> = userService.getMe().convertToResult()

    /**
     * Returns the converted getUserVerification response for username, without switching
     * dispatcher.
     */
    override suspend fun getRevenue(username: String): Result<UserVerificationModel> = userService.getUserVerification(username).convertToResult()

    /**
     * Sends two requests in sequence. getMe supplies the userId, then fetchUserServices runs
     * inside this io context. request.userId is not read here.
     */
    override suspend fun fetchMyServices(request: UserServiceRequest): Result<List<ServicesModel>> = withContext(dispatchers.io) {
        userService.getMe().convertToResult().toSuccessMapResult {
            fetchUserServices(it.userId, request)
        }
    }

    /**
     * Has no withContext, so a direct call runs on the caller's dispatcher. For example, page 2
     * and length 20 in the request reach getServiceByUserId as page = 2 and length = 20.
     */
    override suspend fun fetchUserServices(userId: Int, request: UserServiceRequest): Result<List<ServicesModel>> =
            serviceService.getServiceByUserId(userId,
                isDesc = request.isDesc,
                sortBy = request.sortBy,
                page = request.page,
                length = request.length)
                    .convertToResult()

    override suspend fun fetchUserArticles(request: UserServiceRequest): Result<List<ArticleModel>> = withContext(dispatchers.io) {
        // Works from the requested user's loginName (the profile shown), as videos and images
        // below do. A null loginName is sent as an empty string.
        userService.getUserProfile(request.userId).convertToResult().toSuccessMapResult {
            articleService.getArticleUser(username = it.username ?: "",
                isDesc = request.isDesc,
                sortBy = request.sortBy,
                page = request.page,
                length = request.length)
                    .convertToResult()
        }
    }

    /**
     * Uses the same two-step lookup as fetchUserArticles: the username from the loaded profile
     * selects the video list, and a failed profile fetch ends before the video endpoint is called.
     */
    override suspend fun fetchUserVideos(request: UserServiceRequest): Result<List<FileModel>> = withContext(dispatchers.io) {
        userService.getUserProfile(request.userId).convertToResult().toSuccessMapResult {
            articleService.getArticleVideoUser(username = it.username ?: "",
                isDesc = request.isDesc,
                sortBy = request.sortBy,
                page = request.page,
                length = request.length)
                    .convertToResult()
        }
    }

    /**
     * Follows the same profile-then-list chain as fetchUserVideos, for images.
     */
    override suspend fun fetchUserImages(request: UserServiceRequest): Result<List<FileModel>> = withContext(dispatchers.io) {
        userService.getUserProfile(request.userId).convertToResult().toSuccessMapResult {
            articleService.getArticleImageUser(username = it.username ?: "",
                isDesc = request.isDesc,
                sortBy = request.sortBy,
                page = request.page,
                length = request.length)
                    .convertToResult()
        }
    }

    /**
     * Passes no username. The account endpoint is called only after fetchMyUserModel yields a
     * non-null user, and request.userId is not read.
     */
    override suspend fun fetchMyVideos(request: UserServiceRequest): Result<List<FileModel>> = withContext(dispatchers.io) {
        fetchMyUserModel().toSuccessMapResult {
            articleService.getArticleVideoByAccount(isDesc = request.isDesc,
                sortBy = request.sortBy,
                page = request.page,
                length = request.length)
                    .convertToResult()
        }
    }

    /**
     * Uses the same gate as fetchMyVideos, for the account's image listing.
     */
    override suspend fun fetchMyImages(request: UserServiceRequest): Result<List<FileModel>> = withContext(dispatchers.io) {
        fetchMyUserModel().toSuccessMapResult {
            articleService.getArticleImageByAccount(isDesc = request.isDesc,
                sortBy = request.sortBy,
                page = request.page,
                length = request.length)
                    .convertToResult()
        }
    }

    /**
     * Forwards only page and length; the request's isDesc and sortBy are not sent for reviews.
     */
    override suspend fun fetchUserReviews(request: UserServiceRequest): Result<List<UserReviewsModel>> = withContext(dispatchers.io) {
        // The reviews of the profile shown (the request's user), as its review count is asked.
        userService.fetchUserReviews(userId = request.userId, page = request.page, length = request.length)
                .convertToResult()
    }

    /**
     * Takes userId directly and needs no prior profile lookup.
     */
    override suspend fun fetchUserRatingCount(userId: Int): Result<UserReviewsCountModel> = withContext(dispatchers.io){
        userService.fetchUserRatingCount(userId).convertToResult()
    }

    /**
     * Forwards serviceId and position with no range check in this method.
     */
    override suspend fun changeServiceOrder(serviceId: Int, position: Int): Result<Unit> = withContext(dispatchers.io) {
        serviceService.changeServiceOrder(serviceId, position).convertToResult()
    }
}

/** Runs block on a success's item; a failure, loading or an empty success ends as a failure. */
private inline fun <T, R> Result<T>.toSuccessMapResult(block: (T) -> Result<R>): Result<R> =
    flatMap { item -> if (item != null) block(item) else ResultFailed(IllegalStateException("No item")) }
