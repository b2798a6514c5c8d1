/*
 * Declares the suspending data operations for the fortune widget area: widget metadata, pages of
 * widget items, top teller lists, the daily horoscope, banners with view and click reporting, and
 * service flash sales. Each operation returns a Result wrapper that carries the outcome.
 */
package com.melnevex.garvato.flow.fortune.widget.repository

import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.models.request.TellerListRequest
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result

interface WidgetRepository {

    suspend fun getWidgetById(widgetId: String): Result<WidgetModel>

    suspend fun getWidgetList(): Result<List<WidgetModel>>

    suspend fun getTopTellerList(request: TellerListRequest): Result<List<ShortUserModel>>

    suspend fun getDailyHoro(): Result<DailyHoroModel>

    suspend fun getBannerItemsList(): Result<List<BannerModel>>

    suspend fun postBannerView(bannerId: Int): Result<Unit>

    suspend fun postBannerClick(bannerId: Int): Result<Unit>

    /**
     * Untyped overload: pages by page number and page length, and returns raw elements typed as
     * Any?; the list itself may also be null.
     */
    suspend fun getWidgetItemsList(
        widgetId: String,
        page: Int,
        length: Int,
    ): Result<List<Any?>?>

    /**
     * Typed overload: the extra type string selects how the raw items become BaseWidgetItemsModel
     * values.
     */
    suspend fun getWidgetItemsList(
        widgetId: String,
        type: String,
        page: Int,
        length: Int,
    ): Result<List<BaseWidgetItemsModel>?>

    suspend fun getServiceFlashSaleList(
        page: Int,
        length: Int,
    ): Result<List<WidgetServiceFlashSaleModel>?>

    /**
     * A successful result may still carry a null model.
     */
    suspend fun getMeDailyHoroscope(): Result<DailyHoroscopeWidgetModel?>
}
