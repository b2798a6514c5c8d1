/*
 * Retrofit interface for read-only village queries; list endpoints take page and length query
 * parameters, while single lookups put the id in the path.
 */
package com.melnevex.garvato.api.village

import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.flow.village.model.VillageMember
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VillageService {
  /**
   * desc defaults to true, so results are requested in descending order unless a caller passes
   * false; sortBy and period go through as raw strings.
   */
  @GET("/village")
  suspend fun getVillages(
      @Query("page") page: Int, @Query("length") length: Int, @Query("sortBy") sortBy: String,
      @Query("period") period: String, @Query("desc") descending: Boolean = true
  ): Response<List<Village>>

  @GET("/village/{villageId}/members")
  suspend fun getVillageMembers(
      @Path("villageId") villageId: Int, @Query("page") page: Int, @Query("length") length: Int
  ): Response<List<VillageMember>>

  @GET("/village/{id}")
  suspend fun getVillageById(@Path("id") id: Int): Response<Village>

  /**
   * Takes no id at all, so which member is returned depends on something other than the path or
   * query.
   */
  @GET("/village/membership")
  suspend fun getMembership(): Response<VillageMember>
}
