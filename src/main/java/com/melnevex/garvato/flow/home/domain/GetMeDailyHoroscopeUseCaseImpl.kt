/*
 * Fetches the daily horoscope widget model from the widget repository.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepository
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.utils.Result

class GetMeDailyHoroscopeUseCaseImpl constructor(
    private val repository: WidgetRepository
) : GetMeDailyHoroscopeUseCase {

    override suspend fun execute(): Result<DailyHoroscopeWidgetModel> {
        // The cast checks the Result type only. Its type argument is erased, so
        // DailyHoroscopeWidgetModel is not checked at this point.
        return repository.getMeDailyHoroscope() as Result<DailyHoroscopeWidgetModel>
    }
}
