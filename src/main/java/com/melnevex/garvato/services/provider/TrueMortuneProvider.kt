/*
 * Submits a recharge code to the TRUE_MORTUNE base URL and parses the reply into
 * ClaimTrueMortuneResult. The JSON body holds the numeric id, the code and the app code. An API
 * key header, read from the application context, is added to the request.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.portune.model.ClaimTrueMortuneResult
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject

class TrueMortuneProvider(request: AppRequest) : BaseProvider(request) {

    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.TRUE_MORTUNE.toString())

    fun postTrueMortuneCode(melnevexNumbericId: Int, trueMortuneCode: String?): Observable<ClaimTrueMortuneResult> {
        val appCode = GarvaToApplication.instance.appContext.appCode
        val obj = JSONObject()
        try {
            obj.put("melnevexNumericId", melnevexNumbericId)
            // The body keys are sent exactly as written and differ from the Kotlin parameter
            // names, so renaming a parameter does not change the payload. A null code removes the
            // key, so the body then has no trueMoneyCode field.
            obj.put("trueMoneyCode", trueMortuneCode)
            obj.put("appCode", appCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        return mRequest.post(String.format("%s%s", apiUrl, "/recharge"))
                .addHeaders("Melnevex-Auth-Rest-Api-Key", GarvaToApplication.instance.appContext.melnevexApiKey)
                .addJSONObjectBody(obj)
                .build()
                .getObjectObservable(ClaimTrueMortuneResult::class.java)
    }
}
