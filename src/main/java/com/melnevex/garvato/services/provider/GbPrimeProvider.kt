/*
 * Asks the GB_PRIME service to simulate confirming a QR code payment for one invoice, returning
 * the parsed QrCodeSimulateConfirmModel as an Observable.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.portune.model.QrCodeSimulateConfirmModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.Observable

class GbPrimeProvider(request: AppRequest) : BaseProvider(request) {
    override fun getApiUrl(): String = ApiHelper.getBaseURL(UrlProviderType.GB_PRIME.toString())


    fun postSimulateConfirmQrCodePortune(invoiceNumber: String): Observable<QrCodeSimulateConfirmModel> {
        // The invoice number goes in the query string, and no request body is added here.
        return mRequest.post(String.format("%s%s", getApiUrl(), "/payment/simulate/confirm"))
            .addQueryParameter("invoiceNumber", invoiceNumber)
            .build()
            .getObjectObservable(QrCodeSimulateConfirmModel::class.java)
    }
}
