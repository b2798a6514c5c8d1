package unnamed

import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel

/**
 * Result of a daily horoscope request in the daily horoscope dialogs (DailyHoroWidgetController,
 * OldDailyHoroDialog): the horoscope when it came with content, else an empty result.
 */
interface DailyHoroCallback {
    fun onRequestDailyHoroFinish(dailyHoro: DailyHoroModel)
    fun onRequestResultEmpty()
}
