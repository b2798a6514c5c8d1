/*
 * Fetches a phone-number result by id with a single GET and returns it as an Observable of
 * PhoneNumberModel.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.fortune.model.PhoneNumberModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.Observable

/**
 * Uses the MONGO_REST base URL, not GARVATO.
 */
class PhoneNumberProvider(request: AppRequest) : BaseProvider(request) {

    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.MONGO_REST.toString())

    fun getPhoneNumberResult(id: String): Observable<PhoneNumberModel> {
        // The id is concatenated as given, so "42" gives base + "/api/digit_numbers/42". The index
        // syntax calls mRequest's get with that URL.
        return mRequest[String.format("%s%s", apiUrl, "/api/digit_numbers/" + id)]
            .build()
            .getObjectObservable(PhoneNumberModel::class.java)
    }
}
