/*
 * Fetches today's daily horoscope through the repository's service and converts the response with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepositoryImpl

suspend fun WidgetRepositoryImpl.fetchHoroDailyToday() = service.getHoroDailyToday().convertToResult()
