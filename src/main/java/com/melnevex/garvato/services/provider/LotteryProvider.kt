/*
 * Reads lottery draws from the LOTTERY service and checks numbers against a draw. The read methods
 * are plain GET requests that differ only by path and by whether the reply is one object or a
 * list. checkLottery posts a JSON body that the caller builds.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.lottery.model.LotteryCheckResultModel
import com.melnevex.garvato.flow.lottery.model.LotteryDateModel
import com.melnevex.garvato.flow.lottery.model.LotteryModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import io.reactivex.Observable
import org.json.JSONObject

class LotteryProvider(request: UserRequest) : BaseProvider(request) {
    /**
     * The JSON object is sent as the request body as given, so its shape is set by the caller. The
     * reply is parsed as a list of LotteryCheckResultModel.
     */
    fun checkLottery(id: String, jsonObject: JSONObject): Observable<List<LotteryCheckResultModel>> {
        return mRequest.post(String.format("%s%s", getApiUrl(), "/draws/$id/check"))
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectListObservable(LotteryCheckResultModel::class.java)
    }

    override fun getApiUrl(): String = ApiHelper.getBaseURL(UrlProviderType.LOTTERY.toString())

    fun getLatestLottery(): Observable<LotteryModel> {
        return mRequest.get(String.format("%s%s", getApiUrl(), "/draws/latest"))
                .build()
                .getObjectObservable(LotteryModel::class.java)
    }

    /**
     * Returns the same model as getLottery(id), but without an id segment, so the path is /draws
     * alone.
     */
    fun getLottery(): Observable<LotteryModel> {
        return mRequest.get(String.format("%s%s", getApiUrl(), "/draws"))
                .build()
                .getObjectObservable(LotteryModel::class.java)
    }

    /**
     * Unlike the other reads, this parses the reply as a list of LotteryDateModel.
     */
    fun getLotteryDate(): Observable<List<LotteryDateModel>> {
        return mRequest.get(String.format("%s%s", getApiUrl(), "/draws/info"))
                .build()
                .getObjectListObservable(LotteryDateModel::class.java)
    }

    fun getLottery(id: String): Observable<LotteryModel> {
        return mRequest.get(String.format("%s%s", getApiUrl(), "/draws/$id"))
                .build()
                .getObjectObservable(LotteryModel::class.java)
    }

}
