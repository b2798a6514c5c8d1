/*
 * Implements WidgetRepository by running each call on the io dispatcher from the injected
 * CoroutineDispatchers and handing the work to a per-operation helper, several of which receive
 * this repository instance as an argument. The typed widget-items overload works differently: it
 * does not switch dispatcher itself but calls the untyped overload, which does, and then converts
 * the raw items through the mapper using the requested type. Apart from that conversion and the
 * casts on some helper returns, results are passed back unchanged.
 */
package com.melnevex.garvato.flow.fortune.widget.repository

import com.melnevex.garvato.api.widget.WidgetService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.mapper.WidgetItemToBaseWidgetItemMapper
import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.models.request.TellerListRequest
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.withContext
import unnamed.BannerViewPostLambda
import unnamed.FetchBannerItemsCoroutine
import unnamed.FlashSaleListCall
import unnamed.GetMeDailyHoroscopeCoroutine
import unnamed.WidgetItemsFetchLambda
import unnamed.bannerClickContinuation
import unnamed.fetchHoroDailyToday
import unnamed.fetchTellerList
import unnamed.load
import unnamed.widgetByIdContinuation

/**
 * service and mapper are public vals, so code that is given this instance can read them;
 * dispatchers stays private.
 */
class WidgetRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    val service: WidgetService,
    val mapper: WidgetItemToBaseWidgetItemMapper,
) : WidgetRepository {

    override suspend fun getBannerItemsList(): Result<List<BannerModel>> {
        return withContext(dispatchers.io) {
            FetchBannerItemsCoroutine(this@WidgetRepositoryImpl)
        }
    }

    override suspend fun getDailyHoro(): Result<DailyHoroModel> {
        return withContext(dispatchers.io) {
            fetchHoroDailyToday()
        }
    }

    override suspend fun getMeDailyHoroscope(): Result<DailyHoroscopeWidgetModel?> {
        return withContext(dispatchers.io) {
            GetMeDailyHoroscopeCoroutine(this@WidgetRepositoryImpl).execute()
        }
    }

    override suspend fun getServiceFlashSaleList(
        page: Int,
        length: Int,
    ): Result<List<WidgetServiceFlashSaleModel>?> {
        return withContext(dispatchers.io) {
            FlashSaleListCall(this@WidgetRepositoryImpl, page, length).execute()
        }
    }

    override suspend fun getTopTellerList(request: TellerListRequest): Result<List<ShortUserModel>> {
        return withContext(dispatchers.io) {
            fetchTellerList(request, this@WidgetRepositoryImpl)
        }
    }

    override suspend fun getWidgetById(widgetId: String): Result<WidgetModel> {
        return withContext(dispatchers.io) {
            widgetByIdContinuation(widgetId)
        }
    }

    override suspend fun getWidgetItemsList(
        widgetId: String,
        page: Int,
        length: Int,
    ): Result<List<Any?>?> {
        return withContext(dispatchers.io) {
            // The helper is invoked with the withContext scope as its argument, and its return is
            // cast to the declared Result type.
            WidgetItemsFetchLambda(this@WidgetRepositoryImpl, widgetId, page, length).invoke(this) as Result<List<Any?>?>
        }
    }

    override suspend fun getWidgetItemsList(
        widgetId: String,
        type: String,
        page: Int,
        length: Int,
    ): Result<List<BaseWidgetItemsModel>?> {
        // Delegates to the untyped overload, so the dispatcher switch and fetch happen there;
        // Loading and Failed results are returned as they are.
        return when (val result = getWidgetItemsList(widgetId, page, length)) {
            is ResultSuccess -> {
                // Copies the success payload into a fresh list; a null payload leaves it empty, so
                // the mapper always receives a non-null list.
                val items = arrayListOf<Any?>()
                result.item?.let { items.addAll(it) }
                // filterNotNull drops entries the mapper produced as null; for example, three raw
                // items where one maps to null give a two-element success list.
                val model = mapper.mapToModel(type, items).filterNotNull()
                ResultSuccess(model.toList())
            }
            is ResultLoading -> result
            is ResultFailed -> result
        }
    }

    override suspend fun getWidgetList(): Result<List<WidgetModel>> {
        return withContext(dispatchers.io) {
            // The helper's return is cast to the declared Result type.
            load() as Result<List<WidgetModel>>
        }
    }

    override suspend fun postBannerClick(bannerId: Int): Result<Unit> {
        return withContext(dispatchers.io) {
            bannerClickContinuation(bannerId)
        }
    }

    override suspend fun postBannerView(bannerId: Int): Result<Unit> {
        return withContext(dispatchers.io) {
            // As in the untyped widget-items call, the helper is invoked with the withContext
            // scope, and its return is cast to Result<Unit>.
            BannerViewPostLambda(this@WidgetRepositoryImpl, bannerId).invoke(this) as Result<Unit>
        }
    }
}
