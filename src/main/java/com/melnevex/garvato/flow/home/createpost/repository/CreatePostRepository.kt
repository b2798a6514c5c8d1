/*
 * Declares what the create-post screen needs from its data layer. It provides three paged lists,
 * of live replays, services and articles, that can be attached to a post. It also creates a post
 * and patches an existing one, and both of these return a Result.
 */
package com.melnevex.garvato.flow.home.createpost.repository

import androidx.paging.PagingData
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PatchPostModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.models.request.CreatePostRequest
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.flow.Flow

interface CreatePostRepository {
    suspend fun fetchLiveReplay(): Flow<PagingData<LiveReplayModel>>
    suspend fun fetchServices(): Flow<PagingData<ServicesModel>>
    suspend fun fetchArticles(): Flow<PagingData<ArticleModel>>
    suspend fun createPost(createPostRequest: CreatePostRequest): Result<FeedModel>
    /**
     * Applies the whole list of patch models to the post with this feedId in one request, and
     * yields the resulting feed item as a Result.
     */
    suspend fun updatePost(
        feedId: String,
        patchModels: List<PatchPostModel>
    ): Result<FeedModel>
}
