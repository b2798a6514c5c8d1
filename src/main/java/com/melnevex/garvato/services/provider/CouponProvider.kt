/*
 * Redeems a gift code against the COUPON base URL. It builds a JSON body with the code, the
 * numeric id and the app code, then sends it with PUT to a path keyed by the device UUID,
 * returning the result as an Observable.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.portune.model.CoinCouponResult
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import com.melnevex.garvato.utils.DeviceUuidFactory
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject

class CouponProvider(request: UserRequest) : BaseProvider(request) {

    override fun getApiUrl(): String {
        return ApiHelper.getBaseURL(UrlProviderType.COUPON.toString())
    }

    fun sendGiftCode(redemptionCode: String, melnevexNumericId: Int) : Observable<CoinCouponResult> {
        val appCode = GarvaToApplication.instance.appContext.appCode

        // When no UUID is available, os is null and the string template puts the text null into
        // the path.
        val os = DeviceUuidFactory(GarvaToApplication.instance.applicationContext).deviceUuid?.toString()

        val jsonObject = JSONObject()
        // A failed put is only printed, and the request is sent with whatever fields were set.
        try {
            jsonObject.put("redemptionCode", redemptionCode)
            jsonObject.put("melnevexNumericId", melnevexNumericId)
            jsonObject.put("appCode", appCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val put = mRequest.put(String.format("%s%s", getApiUrl(), "/recharge/$os/giftcode"))
                .addJSONObjectBody(jsonObject)
        return put.build().getObjectObservable(CoinCouponResult::class.java)
    }

}
