package unnamed

import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepositoryImpl
import com.melnevex.garvato.extension.convertToResult

/**
 * The bodies of WidgetRepositoryImpl.getWidgetById and postBannerClick, run on its io dispatcher
 * like the other request bodies beside them (FetchHoroDailyTodayCoroutine, BannerViewPostLambda).
 */
suspend fun WidgetRepositoryImpl.widgetByIdContinuation(widgetId: String) =
    service.getWidgetById(widgetId).convertToResult()

suspend fun WidgetRepositoryImpl.bannerClickContinuation(bannerId: Int) =
    service.postBannerClick(bannerId).convertToResult()
