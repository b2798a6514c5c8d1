/*
 * Pages the active user's services from CreatePostService, keyed by a zero-based page index with
 * no previous key. Page 0 starts with one create entry both on success and when the request
 * throws, and in the failure case it ends paging; failures on later pages become LoadResult.Error.
 */
package com.melnevex.garvato.flow.home.createpost.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.timeline.CreatePostService
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel

class ServicePagingDataSource(private val service: CreatePostService) : PagingSource<Int, ServicesModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ServicesModel> {
        val currentKey: Int = params.key ?: 0
        // A missing active user sends user id 0.
        val userId: Int = GarvaToApplication.activeUser.user?.userId ?: 0
        try {
            val response = service.fetchServices(userId, page = currentKey)
            val models = response.body()
            val modelList = ArrayList<ServicesModel>()
            // The create entry goes before the server items and is left out of the ten-item check
            // below.
            if (currentKey == 0) {
                modelList.add(
                        ServicesModel().apply { isCreate = true }
                )
            }
            modelList.addAll(models?.toList() ?: listOf())
            // Ten or more server items means more may follow, so 12 items at key 1 give next key
            // 2, while 4 items or a null body end paging.
            val nextKey = if (models != null && models.count() >= 10) currentKey + 1 else null
            return LoadResult.Page(modelList, null, nextKey)
        } catch (e: java.lang.Exception) {
            if (currentKey != 0) {
                return LoadResult.Error(e)
            }
            val modelList = ArrayList<ServicesModel>()
            modelList.add(
                    ServicesModel().apply {
                        isCreate = true
                    }
            )
            return LoadResult.Page(modelList, null, null)
        }
    }

    /**
     * Refresh always starts over at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ServicesModel>): Int {
        return 0
    }
}
