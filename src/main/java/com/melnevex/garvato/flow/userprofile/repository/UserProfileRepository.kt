/*
 * Declares the suspend operations for profile data: the caller's own user model, services,
 * articles, videos, images, reviews and rating count, plus a call that moves a service to a new
 * position.
 */
package com.melnevex.garvato.flow.userprofile.repository

import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.model.UserReviewsCountModel
import com.melnevex.garvato.flow.userprofile.model.UserReviewsModel
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.utils.Result

/**
 * Every method suspends and wraps its data in Result, so callers must check for failure before
 * reading a value.
 */
interface UserProfileRepository {
    suspend fun fetchMyUserModel(): Result<UserModel>
    suspend fun getRevenue(username: String): Result<UserVerificationModel>
    suspend fun fetchMyServices(request: UserServiceRequest): Result<List<ServicesModel>>
    suspend fun fetchUserServices(userId: Int, request: UserServiceRequest): Result<List<ServicesModel>>
    suspend fun fetchUserArticles(request: UserServiceRequest): Result<List<ArticleModel>>
    suspend fun fetchUserVideos(request: UserServiceRequest): Result<List<FileModel>>
    suspend fun fetchUserImages(request: UserServiceRequest): Result<List<FileModel>>
    suspend fun fetchMyVideos(request: UserServiceRequest): Result<List<FileModel>>
    suspend fun fetchMyImages(request: UserServiceRequest): Result<List<FileModel>>
    suspend fun fetchUserReviews(request: UserServiceRequest): Result<List<UserReviewsModel>>
    /**
     * Takes a bare userId, unlike the list fetches, which carry their paging and sorting in
     * UserServiceRequest.
     */
    suspend fun fetchUserRatingCount(userId: Int): Result<UserReviewsCountModel>
    /**
     * Yields Result<Unit>, so callers learn only whether the move succeeded or failed.
     */
    suspend fun changeServiceOrder(serviceId: Int, position: Int): Result<Unit>
}
