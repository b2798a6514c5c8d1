/*
 * Retrofit interface for several content sources: widget definitions and their items, top banners
 * with view and click reporting, teller lists and monthly rankings, daily horoscopes and flash
 * sales. Paged calls share the page and length query pair. Two calls add a Cache-Control no-cache
 * header, which tells HTTP caches to revalidate with the server rather than serve a stored copy.
 */
package com.melnevex.garvato.api.widget

import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.services.model.ShortUserModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WidgetService {

  @GET("/widgets")
  suspend fun getWidgetList(): Response<List<WidgetModel>>

  @GET("/widgets/{widgetId}")
  suspend fun getWidgetById(@Path("widgetId") widgetId: String): Response<WidgetModel>

  /**
   * Items come back as List<Any>, so the caller has to convert each element to a concrete type
   * itself.
   */
  @GET("/widgets/{widgetId}/items")
  @Headers("Cache-Control: no-cache")
  suspend fun getWidgetItemsList(
      @Path("widgetId") widgetId: String, @Query("page") page: Int,
      @Query("length") length: Int
  ): Response<List<Any>>

  @GET("/banners/top")
  suspend fun getBannerItemsList(): Response<List<BannerModel>>

  /**
   * Both banner posts return Response<Unit>, so only the HTTP status carries information.
   */
  @POST("/banners/{bannerId}/view")
  suspend fun postBannerView(@Path("bannerId") bannerId: Int): Response<Unit>

  @POST("/banners/{bannerId}/click")
  suspend fun postBannerClick(@Path("bannerId") bannerId: Int): Response<Unit>

  /**
   * QueryMap sends every map entry as a query parameter, so the caller chooses all the filters; an
   * empty map sends none.
   */
  @GET("/user/teller")
  suspend fun getTeller(
      @QueryMap query: Map<String, String>
  ): Response<List<ShortUserModel>>

  @GET("/user/teller/monthly/ranking/self")
  suspend fun getMyMonthlyRanking(): Response<ShortUserModel>

  @GET("/user/teller/monthly/ranking")
  @Headers("Cache-Control: no-cache")
  suspend fun getTellerMonthlyRanking(
      @Query("page") page: Int, @Query("length") length: Int
  ): Response<List<ShortUserModel>>

  @GET("/horoscopes/daily/today")
  suspend fun getHoroDailyToday(): Response<DailyHoroModel>

  @GET("/user/me/daily/today")
  suspend fun getMeDailyHoroscope(): Response<DailyHoroscopeWidgetModel>

  @GET("/flashsales")
  suspend fun getServiceFlashSaleList(@Query("page") page: Int, @Query("length") length: Int)
      : Response<List<WidgetServiceFlashSaleModel>>
}
