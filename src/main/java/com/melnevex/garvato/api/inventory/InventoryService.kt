/*
 * Declares Retrofit calls for the current user's inventory: listing categories, listing the items
 * in one category with sort, status and order filters, deleting and claiming items, changing a
 * profile frame's decorate state, and clearing the new-item badge for a category.
 */
package com.melnevex.garvato.api.inventory

import com.melnevex.garvato.models.request.InventoryClaimRequest
import com.melnevex.garvato.models.request.InventoryDeleteRequest
import com.melnevex.garvato.models.response.InventoryCategoryResponse
import com.melnevex.garvato.models.response.ItemInventoryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InventoryService {

    @GET("/user/me/inventory/categories")
    suspend fun getInventoryCategory(): Response<List<InventoryCategoryResponse>>

    @GET("/user/me/inventory")
    suspend fun getItemInventory(
        @Query("categoryId") catId: Int,
        @Query("sortby") sortBy: String,
        @Query("status") status: String,
        @Query("desc") desc: Boolean
    ): Response<List<ItemInventoryResponse>>

    @HTTP(method = "DELETE", path = "/user/me/inventory/delete", hasBody = true)
    suspend fun deleteInventory(@Body ids: InventoryDeleteRequest): Response<Unit>

    @POST("/user/me/inventory/claim")
    suspend fun postClaimInventory(@Body body: InventoryClaimRequest): Response<Unit>

    /**
     * The inventory id is filled into the path; the next call follows the same pattern against the
     * active endpoint.
     */
    @POST("/user/me/inventory/{inventoryId}/decorate/used")
    suspend fun postUseProfileFrame(@Path("inventoryId") inventoryId: Int): Response<Unit>

    @POST("/user/me/inventory/{inventoryId}/decorate/active")
    suspend fun postUnusedProfileFrame(@Path("inventoryId") inventoryId: Int): Response<Unit>

    @PUT("/user/me/inventory/new")
    suspend fun updateBadgeNewItem(@Query("categoryId") catId: Int): Response<Unit>
}
