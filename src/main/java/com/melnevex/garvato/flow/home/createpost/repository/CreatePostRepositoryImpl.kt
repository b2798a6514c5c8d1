/*
 * Implements the contract on top of a single CreatePostService. Each fetch method builds a new
 * Pager whose factory makes a fresh paging source around the service whenever paging asks for one.
 * It returns the pager's flow without loading anything, because loading begins only when that flow
 * is collected. Create and update each call the service once and turn the raw response into a
 * Result.
 */
package com.melnevex.garvato.flow.home.createpost.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.melnevex.garvato.api.timeline.CreatePostService
import com.melnevex.garvato.flow.home.createpost.datasource.ArticlePagingDataSource
import com.melnevex.garvato.flow.home.createpost.datasource.LiveReplayPagingDataSource
import com.melnevex.garvato.flow.home.createpost.datasource.ServicePagingDataSource
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PatchPostModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.models.request.CreatePostRequest
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.flow.Flow

class CreatePostRepositoryImpl(private val service: CreatePostService) :
    CreatePostRepository {
    override suspend fun fetchLiveReplay(): Flow<PagingData<LiveReplayModel>> {
        // initialLoadSize keeps its default of three pages, so the first load asks for 30 items.
        // With prefetchDistance = 2, the next 10 are requested once the reader is within 2 items
        // of the loaded end, about item 28.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 2),
            pagingSourceFactory = { LiveReplayPagingDataSource(service) }
        ).flow
    }

    override suspend fun fetchServices(): Flow<PagingData<ServicesModel>> {
        // Same paging settings as the live replay pager, over the services source.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 2),
            pagingSourceFactory = { ServicePagingDataSource(service) }
        ).flow
    }

    override suspend fun fetchArticles(): Flow<PagingData<ArticleModel>> {
        // Same paging settings again, over the articles source.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 2),
            pagingSourceFactory = { ArticlePagingDataSource(service) }
        ).flow
    }

    override suspend fun createPost(createPostRequest: CreatePostRequest): Result<FeedModel> {
        val response = service.createPost(createPostRequest)
        return response.convertToResult()
    }

    override suspend fun updatePost(
        feedId: String,
        patchModels: List<PatchPostModel>
    ): Result<FeedModel> {
        // The service takes an array, so the patch list is copied into one in the same order.
        val response = service.updatePost(feedId, patchModels.toTypedArray())
        return response.convertToResult()
    }

}
