/*
 * Handles the user's discount codes on the GARVATO base URL. It lists, pages and reads the history
 * of the user's codes, looks up one code's detail, adds a code to a service and queries the
 * discount for a service with the device id. Each call returns an RxJava Observable from mRequest.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.discountcode.model.DiscountCodeDetailModel
import com.melnevex.garvato.flow.discountcode.model.DiscountCodeModel
import com.melnevex.garvato.flow.horobox.model.qa.DiscountServiceModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import com.melnevex.garvato.utils.DeviceUuidFactory
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject

class DiscountCodeProvider(request: UserRequest) : BaseProvider(request) {
    override fun getApiUrl(): String {
        return ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
    }

    /**
     * A null serviceId is sent as serviceId=0 rather than left out.
     */
    fun getDiscountCodeList(serviceId: Int?, length: Int, page: Int): Observable<List<DiscountCodeModel>> {
        return mRequest.get("${getApiUrl()}/user/me/discounts")
            .addQueryParameter("length", length.toString())
            .addQueryParameter("page", page.toString())
            .addQueryParameter("serviceId", (serviceId  ?: 0).toString())
            .build()
            .getObjectListObservable(DiscountCodeModel::class.java)
    }

    fun getDiscountCodeDetail(campaignId: Int, code: String): Observable<DiscountCodeDetailModel> {
        // The code is placed in the path as given, without escaping here.
        return mRequest.get("${getApiUrl()}/discounts/campaigns/$campaignId/codes/$code")
            .build()
            .getObjectObservable(DiscountCodeDetailModel::class.java)
    }

    /**
     * Unlike the other providers' JSON builders, this one does not catch JSONException from put,
     * so the exception reaches the caller.
     */
    @Throws(JSONException::class)
    fun addDiscountCampaign(code: String, serviceId: Int): Observable<DiscountCodeModel> {
        val jsonObject = JSONObject()
        jsonObject.put("code", code)
        jsonObject.put("serviceId", serviceId)

        return mRequest.post("${getApiUrl()}/user/me/discounts")
            .addJSONObjectBody(jsonObject)
            .build()
            .getObjectObservable(DiscountCodeModel::class.java)
    }

    fun getDiscountDetail(serviceId: Int, discountCode: String?): Observable<DiscountServiceModel>? {
        // The device UUID is sent as the deviceId parameter, together with the coupon code, so the
        // server can price the discount for this device.
        val os = DeviceUuidFactory(GarvaToApplication.instance.applicationContext).deviceUuid.toString()

        return mRequest.get("${getApiUrl()}/services/$serviceId/discount")
            .addQueryParameter("coupon", discountCode)
            .addQueryParameter("deviceId", os)
            .build()
            .getObjectObservable(DiscountServiceModel::class.java)

    }

    /**
     * Pages the user's past codes with the same page and length parameters as the active list.
     */
    fun getDiscountHistory(length: Int, page: Int): Observable<List<DiscountCodeModel>> {
        return mRequest.get("${getApiUrl()}/user/me/discounts/history")
            .addQueryParameter("length", length.toString())
            .addQueryParameter("page", page.toString())
            .build()
            .getObjectListObservable(DiscountCodeModel::class.java)
    }
}
