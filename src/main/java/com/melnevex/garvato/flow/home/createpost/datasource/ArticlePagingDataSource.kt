/*
 * Loads articles for the active user from CreatePostService for the paging library, keyed by a
 * zero-based page index that only moves forward, since the previous key is always null. Unlike the
 * live replay and service sources, a successful first page carries no create entry.
 */
package com.melnevex.garvato.flow.home.createpost.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.timeline.CreatePostService
import com.melnevex.garvato.flow.article.model.ArticleModel

class ArticlePagingDataSource(private val service: CreatePostService) :
        PagingSource<Int, ArticleModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArticleModel> {
        val currentKey: Int = params.key ?: 0
        // With no active user the request is still sent, using user id 0.
        val userId: Int = GarvaToApplication.activeUser.user?.userId ?: 0
        try {
            val response = service.fetchArticles(userId, page = currentKey)
            val models = response.body()
            val modelList = ArrayList<ArticleModel>()
            modelList.addAll(models?.toList() ?: listOf())
            // Ten or more items means more may follow, so 10 items at key 2 give next key 3, while
            // 9 items or a null body end paging.
            val nextKey = if (models != null && models.size >= 10) currentKey + 1 else null
            return LoadResult.Page(modelList, null, nextKey)
        } catch (e: Exception) {
            if (currentKey != 0) {
                return LoadResult.Error(e)
            }
            // A failure on page 0 returns a page with the create entry rather than an error, which
            // also ends paging; later pages report the error.
            val modelList = ArrayList<ArticleModel>()
            modelList.add(ArticleModel().apply { isCreate = true })
            return LoadResult.Page(modelList, null, null)
        }
    }

    /**
     * Refresh always restarts from page 0, whatever the scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, ArticleModel>): Int {
        return 0
    }
}
