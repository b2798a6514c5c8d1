/*
 * Contract with no arguments that loads a DailyHoroscopeWidgetModel wrapped in a Result.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.utils.Result

interface GetMeDailyHoroscopeUseCase {

    suspend fun execute(): Result<DailyHoroscopeWidgetModel>
}
