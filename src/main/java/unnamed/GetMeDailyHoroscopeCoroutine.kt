/*
 * Suspends on the widget repository service's getMeDailyHoroscope call and wraps the response with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepositoryImpl

class GetMeDailyHoroscopeCoroutine(val repository: WidgetRepositoryImpl) {
    suspend fun execute() =
            repository.service.getMeDailyHoroscope().convertToResult()
}
