/*
 * Reads the user's ticket balance and redeems a ticket against the GARVATO base URL. Both calls
 * parse the reply into the same TicketBalanceModel.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.ticket.model.TicketBalanceModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import com.melnevex.garvato.utils.DeviceUuidFactory
import io.reactivex.Observable

class TicketProvider(request: UserRequest) : BaseProvider(request) {
    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())

    val ticketBalance: Observable<TicketBalanceModel>
        get() {
            return mRequest
                    .get(String.format("%s%s", apiUrl, "/ticket"))
                    .build()
                    .getObjectObservable(TicketBalanceModel::class.java)
        }

    fun redeemTicket(): Observable<TicketBalanceModel> {
        val context = GarvaToApplication.instance.applicationContext
        // The device UUID is sent as the deviceId query parameter on the same /ticket path the
        // balance read uses; only the method, POST here and GET there, tells the two calls apart.
        val factory = DeviceUuidFactory(context)
        val deviceId = factory.deviceUuid?.toString()
        val url = "$apiUrl${"/ticket"}"
        return mRequest
                .post(url)
                .addQueryParameter("deviceId", deviceId)
                .build()
                .getObjectObservable(TicketBalanceModel::class.java)
    }
}
