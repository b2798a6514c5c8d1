/*
 * Queries the HOROSCOPE_TOOL service for a zodiac sign from a birth day and month, or for an
 * ascendant that also needs the birth time. Both are returned as a ZodiacTypeModel Observable.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.horoscope.model.ZodiacTypeModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.MicroServiceRequest
import io.reactivex.Observable

class HoroscopeToolProvider(request: MicroServiceRequest) : BaseProvider(request) {
    override fun getApiUrl(): String = ApiHelper.getBaseURL(UrlProviderType.HOROSCOPE_TOOL.toString())

    /**
     * Each number is sent as plain decimal text with no padding and no range check here. For
     * example, 7 May at 09:05 becomes day=7, month=5, hour=9, minute=5.
     */
    fun getAscendant(day: Int, month: Int, hour: Int, minute: Int): Observable<ZodiacTypeModel> {
        return mRequest.get(String.format("%s%s", getApiUrl(), "/ascendant"))
                .addQueryParameter("day", day.toString())
                .addQueryParameter("month", month.toString())
                .addQueryParameter("hour", hour.toString())
                .addQueryParameter("minute", minute.toString())
                .build()
                .getObjectObservable(ZodiacTypeModel::class.java)

    }

    /**
     * Uses the same day and month encoding as getAscendant, but with a different path and no time
     * fields.
     */
    fun getZodiac(day: Int, month: Int): Observable<ZodiacTypeModel> {
        return mRequest.get(String.format("%s%s", getApiUrl(), "/zodiac"))
                .addQueryParameter("day", day.toString())
                .addQueryParameter("month", month.toString())
                .build()
                .getObjectObservable(ZodiacTypeModel::class.java)

    }
}
