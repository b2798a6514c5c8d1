/*
 * Wraps the app's service-listing, discount, review and category endpoints as request builders on
 * the inherited mRequest client, with every path placed under the base URL that getApiUrl returns.
 * Most read calls return an Observable that parses the JSON body into a model or a model list. The
 * two V2 suspend functions instead bridge a parsed-list callback into a CompletableDeferred that
 * the coroutine awaits. Write calls that only need the raw reply go through Flowable.create, which
 * turns the OkHttp-response callback into an Observable emitting one Response. The companion
 * joinKeywords turns keyword lists into the single comma-separated keyword parameter that the
 * listing calls share.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import android.text.TextUtils

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseListener
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.fortune.servicefilter.data.model.request.ServiceFilterRequest
import com.melnevex.garvato.flow.horobox.model.qa.DiscountServiceModel
import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesBodyModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import com.melnevex.garvato.flow.userprofile.model.ReviewInfoModel
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import com.melnevex.garvato.utils.DeviceUuidFactory
import com.rx2androidnetworking.Rx2ANRequest

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable

import kotlinx.coroutines.CompletableDeferred

import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * Passes the UserRequest on to BaseProvider; every call below starts from the inherited mRequest
 * and keeps no state of its own between calls.
 */
class ServicesProvider(request: UserRequest) : BaseProvider(request) {

    /**
     * Fetches one page of discount campaigns as a single DiscountServiceModel, with length and
     * page sent as query strings.
     */
    fun getDiscountCampaign(length: Int, page: Int): Observable<DiscountServiceModel> {
        // mRequest[url] is Kotlin index syntax for mRequest.get(url), so this starts a GET
        // builder; the format call only concatenates the base URL and the path.
        return mRequest[String.format("%s%s", apiUrl, "/discounts/campaigns")]
            .addQueryParameter("length", length.toString())
            .addQueryParameter("page", page.toString())
            .build()
            .getObjectObservable(DiscountServiceModel::class.java)
    }

    /**
     * Sends the same GET to /discounts/campaigns with the same length and page parameters as
     * getDiscountCampaign, and parses the same model.
     */
    fun addDiscountCampaign(length: Int, page: Int): Observable<DiscountServiceModel> {
        return mRequest[String.format("%s%s", apiUrl, "/discounts/campaigns")]
            .addQueryParameter("length", length.toString())
            .addQueryParameter("page", page.toString())
            .build()
            .getObjectObservable(DiscountServiceModel::class.java)
    }

    /**
     * Asks for the discount that applies to one service, given a coupon code, a flash sale id and
     * this device, and parses it into DiscountServiceModel.
     */
    fun getDiscountDetail(serviceId: Int, discountCode: String?, flashSaleId: Int): Observable<DiscountServiceModel> {
        val context = GarvaToApplication.instance.applicationContext
        // A new DeviceUuidFactory is built from the application context on each call, and its UUID
        // is sent as deviceId.
        val uuid = DeviceUuidFactory(context).deviceUuid.toString()
        // flashSaleId is sent on every call, zero included; the coupon is passed on as given.
        return mRequest["%s%s".format(apiUrl, "/services/$serviceId/discount")]
            .addQueryParameter("coupon", discountCode)
            .addQueryParameter("deviceId", uuid)
            .addQueryParameter("flashSaleId", flashSaleId.toString())
            .build()
            .getObjectObservable(DiscountServiceModel::class.java)
    }

    /**
     * Lists services with optional filters: each nullable argument that is null is left out of the
     * query, while length and page are always sent.
     */
    fun getServicesList(
        period: FilterPeriod?,
        sortBy: ServicesSort?,
        filter: ServicesPriceFilter?,
        desc: Boolean?,
        length: Int,
        page: Int, keywordList: List<String>?, filterValuesList: List<String>?
    ): Observable<List<ShortServiceModel>> {
        // filterValues are written straight into the path string, so repeated keys survive; for
        // ["a","b"] the path becomes "/services?filterValues=a&filterValues=b", with the values
        // appended as given.
        val query = StringBuilder("/services")
        if (filterValuesList != null) {
            val count = filterValuesList.size
            for (i in 0 until count) {
                // Only the first value gets "?", so the query string opens once and the rest are
                // joined with "&"; a null or empty list leaves the bare "/services".
                if (i == 0) {
                    query.append("?")
                    query.append("filterValues=")
                    query.append(filterValuesList[i])
                } else {
                    query.append("&")
                    query.append("filterValues=")
                    query.append(filterValuesList[i])
                }
            }
        }
        // length and page are added on the builder after the path already carries any
        // filterValues.
        val request = mRequest[String.format("%s%s", apiUrl, query.toString())]
            .addQueryParameter("length", length.toString())
            .addQueryParameter("page", page.toString())

        // run on a nullable receiver executes only when the value is non-null, so a null period,
        // sortBy, desc or filter simply omits that parameter.
        period?.run { request.addQueryParameter("period", period.toString()) }

        sortBy?.run { request.addQueryParameter("sortby", sortBy.toString()) }

        desc?.run { request.addQueryParameter("desc", desc.toString()) }

        filter?.run { request.addQueryParameter("filter", filter.toString()) }

        // Keywords travel as one comma-joined parameter; a null or empty list yields "" and the
        // keyword parameter is skipped.
        val keywordString: String = joinKeywords(keywordList)
        if (!TextUtils.isEmpty(keywordString)) {
            request.addQueryParameter("keyword", keywordString)
        }

        return request.build().getObjectListObservable(ShortServiceModel::class.java)
    }

    /** A page of the services on flash sale (GET /flashsales, as WidgetService asks it). */
    fun getServiceFlashSaleList(page: Int, length: Int): Observable<List<WidgetServiceFlashSaleModel>> {
        return mRequest[String.format("%s%s", apiUrl, "/flashsales")]
            .addQueryParameter("page", page.toString())
            .addQueryParameter("length", length.toString())
            .build()
            .getObjectListObservable(WidgetServiceFlashSaleModel::class.java)
    }

    /**
     * Loads one service's full model by id with a plain GET.
     */
    fun getServicesById(serviceId: Int): Observable<ServicesModel> {
        return mRequest[String.format("%s%s", apiUrl, "/services/$serviceId")]
            .build()
            .getObjectObservable(ServicesModel::class.java)
    }

    /**
     * Updates a service with PATCH to /services/{id}/edit, sending the model's toJsonObject() as
     * the JSON body and parsing the returned ServicesModel.
     */
    fun editServices(serviceId: Int, serviceBodyModel: ServicesBodyModel): Observable<ServicesModel> {
        val url = "%s%s".format(apiUrl, "/services/$serviceId/edit")
        return mRequest.patch(url).addJSONObjectBody(serviceBodyModel.toJsonObject())
            .build()
            .getObjectObservable(ServicesModel::class.java)
    }

    /**
     * Creates a service with POST to /services, using the same JSON body form as editServices.
     */
    fun postServices(servicesBodyModel: ServicesBodyModel): Observable<ServicesModel> {
        return mRequest.post(String.format("%s%s", apiUrl, "/services")).addJSONObjectBody(servicesBodyModel.toJsonObject())
            .build()
            .getObjectObservable(ServicesModel::class.java)
    }

    /**
     * Deletes a service with an HTTP DELETE and hands back the raw OkHttp Response rather than a
     * parsed model, so callers read its status or body themselves.
     */
    fun deleteService(servicesId: Int): Observable<Response> {
        // Flowable.create defers the call: the request is built and sent only when the Observable
        // is subscribed, and each new subscription sends it again.
        return Flowable.create({ emitter: FlowableEmitter<Response> ->
            mRequest.delete("%s%s".format(apiUrl, "/services/$servicesId/delete"))
                .build()
                .getAsOkHttpResponse(object : OkHttpResponseListener {
                    // The response is emitted once and the stream completes right after, so
                    // subscribers get exactly one item.
                    override fun onResponse(response: Response) {
                        emitter.onNext(response)
                        emitter.onComplete()
                    }

                    // Failures reach subscribers as the ANError itself, with no item emitted
                    // before it.
                    override fun onError(anError: ANError) {
                        emitter.onError(anError)
                    }
                })
        }, BackpressureStrategy.BUFFER).toObservable()
    }

    /**
     * Moves a service to a new position with PATCH /services/{id}/reorder; the position travels as
     * a query parameter rather than a body, and the raw Response comes back through the same
     * single-item bridge as deleteService.
     */
    fun patchServiceOrder(servicesId: Int, orderPosition: Int): Observable<Response> {
        return Flowable.create({ emitter: FlowableEmitter<Response> ->
            mRequest.patch("%s%s".format(apiUrl, "/services/$servicesId/reorder"))
                .addQueryParameter("position", orderPosition.toString())
                .build()
                .getAsOkHttpResponse(object : OkHttpResponseListener {
                    override fun onResponse(response: Response) {
                        emitter.onNext(response)
                        emitter.onComplete()
                    }

                    override fun onError(anError: ANError) {
                        emitter.onError(anError)
                    }
                })
        }, BackpressureStrategy.BUFFER).toObservable()
    }

    /**
     * Deactivates a service with a PATCH that has no body, returning the raw Response through the
     * same bridge.
     */
    fun setDeActiveServices(servicesId: Int): Observable<Response> {
        return Flowable.create({ emitter: FlowableEmitter<Response> ->
            mRequest.patch("%s%s".format(apiUrl, "/services/$servicesId/deactivate"))
                .build()
                .getAsOkHttpResponse(object : OkHttpResponseListener {
                    override fun onResponse(response: Response) {
                        emitter.onNext(response)
                        emitter.onComplete()
                    }

                    override fun onError(anError: ANError) {
                        emitter.onError(anError)
                    }
                })
        }, BackpressureStrategy.BUFFER).toObservable()
    }

    /**
     * Mirror of setDeActiveServices against the /activate path.
     */
    fun setActiveServices(servicesId: Int): Observable<Response> {
        return Flowable.create({ emitter: FlowableEmitter<Response> ->
            mRequest.patch("%s%s".format(apiUrl, "/services/$servicesId/activate"))
                .build()
                .getAsOkHttpResponse(object : OkHttpResponseListener {
                    override fun onResponse(response: Response) {
                        emitter.onNext(response)
                        emitter.onComplete()
                    }

                    override fun onError(anError: ANError) {
                        emitter.onError(anError)
                    }
                })
        }, BackpressureStrategy.BUFFER).toObservable()
    }

    /**
     * Fetches all service categories as an Observable list; getServiceCategoryV2 calls the same
     * endpoint from a coroutine.
     */
    @Suppress("CONFLICTING_OVERLOADS")
    fun getServiceCategory(): Observable<List<ServiceCategoryModel>> {
        val url = "%s%s".format(apiUrl, "/services/category")
        return mRequest.get(url)
            .build()
            .getObjectListObservable(ServiceCategoryModel::class.java)
    }

    //Qa
    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())

    /**
     * Loads one page of reviews for a service; the builder is kept in a local only to be built on
     * return.
     */
    fun getReview(
        serviceId: Int,
        length: Int,
        page: Int
    ): Observable<List<ReviewModel>> {
        val request = mRequest[String.format("%s%s", apiUrl, "/services/$serviceId/reviews")]
            .addQueryParameter("length", length.toString())
            .addQueryParameter("page", page.toString())
        return request.build().getObjectListObservable(ReviewModel::class.java)
    }

    /**
     * Fetches a service's review summary from /reviews/info as one ReviewInfoModel.
     */
    fun getReviewInfo(serviceId: Int): Observable<ReviewInfoModel> {
        return mRequest[String.format("%s%s", apiUrl, "/services/$serviceId/reviews/info")]
            .build()
            .getObjectObservable(ReviewInfoModel::class.java)
    }

    /**
     * Looks up the review tied to one answer id; the path carries no service id.
     */
    fun getReviewByAnswerId(answerId: Int): Observable<ReviewModel> {
        return mRequest[String.format("%s%s", apiUrl, "/services/answer/$answerId/reviews")]
            .build()
            .getObjectObservable(ReviewModel::class.java)
    }

    /**
     * Posts a rating and an optional comment for one answer of a service and returns the raw
     * Response.
     */
    fun sendReview(servicesId: Int, answerId: Int, rate: Int, comment: String?): Observable<Response> {
        // The body is built once, outside the Flowable, so every subscription sends the same JSON;
        // with org.json, putting a null comment removes that key, so the body then carries only
        // rate.
        val body = JSONObject()
        // If put throws JSONException, the error is only printed and the request still goes out
        // with whatever was put before it.
        try {
            body.put("rate", rate)
            body.put("comment", comment)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return Flowable.create({ emitter: FlowableEmitter<Response> ->
            mRequest.post("%s%s".format(apiUrl, "/services/$servicesId/answer/$answerId/review"))
                .addJSONObjectBody(body)
                .build()
                .getAsOkHttpResponse(object : OkHttpResponseListener {
                    override fun onResponse(response: Response) {
                        emitter.onNext(response)
                        emitter.onComplete()
                    }

                    override fun onError(anError: ANError) {
                        emitter.onError(anError)
                    }
                })
        }, BackpressureStrategy.BUFFER).toObservable()
    }

    /**
     * Applies a list of JsonPatchModel operations to the review of an answer via PATCH, sending
     * the Gson-serialized list as a raw string body.
     */
    fun editQuestionReview(jsonPatchModelList: List<JsonPatchModel>?, answerId: Int): Observable<Response> {
        // Gson serializes a null list as the text "null", which is then sent as the body.
        val body = Gson().toJson(jsonPatchModelList)
        return Flowable.create({ emitter: FlowableEmitter<Response> ->
            mRequest.patch("%s%s".format(apiUrl, "/services/answer/$answerId/reviews"))
                .addStringBody(body)
                .build()
                .getAsOkHttpResponse(object : OkHttpResponseListener {
                    override fun onResponse(response: Response) {
                        emitter.onNext(response)
                        emitter.onComplete()
                    }

                    override fun onError(anError: ANError) {
                        emitter.onError(anError)
                    }
                })
        }, BackpressureStrategy.BUFFER).toObservable()
    }

    /**
     * Like getServicesList but against /services/feature, with every filter required, so all six
     * query parameters are always present.
     */
    fun getServiceCategoryFeature(
        period: FilterPeriod,
        sortBy: ServicesSort,
        filter: ServicesPriceFilter,
        desc: Boolean,
        length: Int,
        page: Int
    ): Observable<List<ShortServiceModel>> {
        val request = mRequest[String.format("%s%s", apiUrl, "/services/feature")]
            .addQueryParameter("length", length.toString())
            .addQueryParameter("page", page.toString())
            .addQueryParameter("period", period.toString())
            .addQueryParameter("filter", filter.toString())
            .addQueryParameter("sortby", sortBy.toString())
            .addQueryParameter("desc", desc.toString())
        return request.build().getObjectListObservable(ShortServiceModel::class.java)
    }

    /**
     * Lists the services of one category; unlike getServicesList it adds each filterValues entry
     * through the builder, so repeated values become repeated filterValues parameters, and a null
     * list adds none.
     */
    fun getServiceCategoryById(
        categoryId: Int,
        period: FilterPeriod?,
        sortBy: ServicesSort?,
        filter: ServicesPriceFilter?,
        desc: Boolean?,
        length: Int,
        page: Int,
        keywordList: ArrayList<String>?,
        filterValuesList: ArrayList<String>?
    ): Observable<List<ShortServiceModel>> {
        val request = mRequest[String.format("%s%s", apiUrl, "/services/category/$categoryId")]
            .addQueryParameter("length", length.toString())
            .addQueryParameter("page", page.toString())

        period?.run { request.addQueryParameter("period", period.toString()) }

        sortBy?.run { request.addQueryParameter("sortby", sortBy.toString()) }

        desc?.run { request.addQueryParameter("desc", desc.toString()) }

        filter?.run { request.addQueryParameter("filter", filter.toString()) }

        // The loop variable named filter shadows the filter argument only inside this loop; the
        // argument was already added above.
        filterValuesList?.run {
            for (filter in filterValuesList) {
                request.addQueryParameter("filterValues", filter)
            }
        }

        // Same keyword rule as getServicesList: an empty join means no keyword parameter.
        val keywordString = joinKeywords(keywordList)
        if (!TextUtils.isEmpty(keywordString)) {
            request.addQueryParameter("keyword", keywordString)
        }

        return request.build().getObjectListObservable(ShortServiceModel::class.java)
    }

    /**
     * Coroutine form of the listing call: it builds one GET from every set field of
     * ServiceFilterRequest, sends it with a callback, and suspends on the CompletableDeferred
     * until that callback completes it with the list or with the ANError, which await then throws.
     */
    suspend fun getServicesListV2(
        serviceFilterRequest: ServiceFilterRequest
    ): List<ShortServiceModel> = CompletableDeferred<List<ShortServiceModel>>().also { deferred ->
        var query = if (serviceFilterRequest.discountCode != null) {
            "/services/discount/" + serviceFilterRequest.discountCode
        } else {
            // A non-null discountCode wins and gives "/services/discount/<code>"; otherwise a
            // categoryId other than null and 0 gives "/services/category/<id>", e.g. 7 gives
            // "/services/category/7"; anything else falls back to "/services".
            if (serviceFilterRequest.categoryId != null && serviceFilterRequest.categoryId != 0) {
                "/services/category/".plus(serviceFilterRequest.categoryId.toString())
            } else {
                "/services"
            }
        }

        // filterValues are appended to the path by hand, "?" before the first and "&" before the
        // rest, as in getServicesList.
        serviceFilterRequest.filterValuesList?.apply {
            var index = 0
            forEach {
                query += if (index == 0) {
                    "?filterValues=$it"
                } else {
                    "&filterValues=$it"
                }
                index++
            }
        }

        val path = "$apiUrl$query"

        val request: Rx2ANRequest.GetRequestBuilder = mRequest.get(path)

        // categoryId becomes a query parameter only on the discount path, since the category path
        // already carries it; there a categoryId of 0 is still sent, while off the discount path 0
        // means no category.
        if ((serviceFilterRequest.discountCode != null) && (serviceFilterRequest.categoryId != null)) {
            request.addQueryParameter("categoryId", serviceFilterRequest.categoryId.toString())
        }

        if (serviceFilterRequest.period != null) {
            request.addQueryParameter("period", serviceFilterRequest.period.toString())
        }

        if (serviceFilterRequest.sortBy != null) {
            request.addQueryParameter("sortby", serviceFilterRequest.sortBy.toString())
        }

        if (serviceFilterRequest.desc != null) {
            request.addQueryParameter("desc", serviceFilterRequest.desc.toString())
        }

        if (serviceFilterRequest.filter != null) {
            request.addQueryParameter("filter", serviceFilterRequest.filter.toString())
        }

        if (serviceFilterRequest.avg != null) {
            request.addQueryParameter("avg", serviceFilterRequest.avg.toString())
        }

        // For avgValues, avgPeriod, userAvgValues and userAvgPeriod, zero counts as unset and the
        // parameter is omitted; avg and userAvg are sent whenever they are non-null.
        if (serviceFilterRequest.avgValues != null && serviceFilterRequest.avgValues != 0) {
            request.addQueryParameter("avgValues", serviceFilterRequest.avgValues.toString())
        }

        if (serviceFilterRequest.avgPeriod != null && serviceFilterRequest.avgPeriod != 0) {
            request.addQueryParameter("avgPeriod", serviceFilterRequest.avgPeriod.toString())
        }

        if (serviceFilterRequest.userAvg != null) {
            request.addQueryParameter("userAvg", serviceFilterRequest.userAvg.toString())
        }

        if (serviceFilterRequest.userAvgValues != null && serviceFilterRequest.userAvgValues != 0) {
            request.addQueryParameter("userAvgValues", serviceFilterRequest.userAvgValues.toString())
        }

        if (serviceFilterRequest.userAvgPeriod != null && serviceFilterRequest.userAvgPeriod != 0) {
            request.addQueryParameter("userAvgPeriod", serviceFilterRequest.userAvgPeriod.toString())
        }

        val keywordString = joinKeywords(serviceFilterRequest.keywordList)

        // joinKeywords never returns null, so this check alone covers a null or empty keyword
        // list.
        if (keywordString.isNotEmpty()) {
            request.addQueryParameter("keyword", keywordString)
        }

        // page and length are sent on every call, whatever the other fields hold.
        request.addQueryParameter("page", serviceFilterRequest.page.toString())

        request.addQueryParameter("length", serviceFilterRequest.length.toString())

        (serviceFilterRequest.extraParams ?: emptyMap())
            .forEach {
                // extraParams are added last, after all fixed parameters; a null map adds nothing.
                request.addQueryParameter(it.key, it.value)
            }

        // getAsObjectList runs asynchronously and reports through the listener, so this block
        // returns at once and the trailing await suspends until one of the two callbacks completes
        // the deferred.
        request.build().getAsObjectList(ShortServiceModel::class.java, object : ParsedRequestListener<List<ShortServiceModel>> {
                override fun onResponse(response: List<ShortServiceModel>) {
                    deferred.complete(response)
                }

                override fun onError(anError: ANError) {
                    deferred.completeExceptionally(anError)
                }
            })
    }.await()

    /**
     * Coroutine form of getServiceCategory, using the same deferred-and-callback pattern as
     * getServicesListV2.
     */
    @Suppress("CONFLICTING_OVERLOADS")
    suspend fun getServiceCategoryV2(): List<ServiceCategoryModel> = CompletableDeferred<List<ServiceCategoryModel>>().also { deferred ->
        val request = mRequest.get(apiUrl + "/services/category")
        request.build().getAsObjectList(ServiceCategoryModel::class.java, object : ParsedRequestListener<List<ServiceCategoryModel>> {
                override fun onResponse(response: List<ServiceCategoryModel>) {
                    deferred.complete(response)
                }

                override fun onError(anError: ANError) {
                    deferred.completeExceptionally(anError)
                }
            })
    }.await()

    /**
     * joinKeywords sits in the companion so it can be called without a provider instance.
     */
    companion object {

        // Joins keywords with commas and no spaces, e.g. ["a","b","c"] gives "a,b,c"; a null or
        // empty list gives "".
        fun joinKeywords(keywordList: List<String>?): String {
            val keywordString = StringBuilder()

            keywordList?.run {
                val count: Int = keywordList.size
                for (i in 0 until count) {
                    keywordString.append(keywordList[i])
                    // The comma goes only between items, so the result never ends with one.
                    if (i < keywordList.size - 1) {
                        keywordString.append(",")
                    }
                }
            }

            return keywordString.toString()
        }

    }
}
