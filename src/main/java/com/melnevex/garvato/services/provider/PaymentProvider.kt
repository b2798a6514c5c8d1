package com.melnevex.garvato.services.provider

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.base.AdNetworkConnection
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.flow.portune.model.PortuneVendorModel
import com.melnevex.garvato.flow.portune.model.UpdateAirporModel
import com.melnevex.garvato.flow.portune.model.UpdatePorplusModel
import com.melnevex.garvato.flow.portune.model.UpdateQrCodeModel
import com.melnevex.garvato.flow.portune.model.UpdateScSpModel
import com.melnevex.garvato.services.model.AppsFlyerTracking
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Builds and sends payment requests to the GARVATO base URL. Each vendor has a "request" call that
 * returns PortuneVendorModel and an "update" call keyed by invoice number.
 */
class PaymentProvider(request: AppRequest) : BaseProvider(request), KoinComponent {

    /**
     * Koin resolves this on the first .value access, under a lock, so concurrent first calls share
     * one instance; only buildAppsFlyerJson reads it, so resolution happens on the first body that
     * is built.
     */
    private val adNetworkConnection: Lazy<AdNetworkConnection> =
        inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Every endpoint below is formed by appending its path to this base with "%s%s", for example
     * base + "/payment/airpay/request".
     */
    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())

    /**
     * Prefixed to a Scheme path to form each redirectUrl; only the Scheme field differs per
     * vendor.
     */
    private val redirectBase = "garvato://"

    /**
     * Sends one coin item with unit 1. This is the only request in the class that also sends the
     * Melnevex-Auth-Rest-Api-Key header.
     */
    fun post123PurchaseCode(purchaseCode: String?, price: String?): Observable<PortuneVendorModel> {
        // Read on each call rather than cached, so a changed appCode is picked up by the next
        // request.
        val mAppCode = GarvaToApplication.instance.appContext.appCode
        val jsonObject = JSONObject()
        val jsonItemObject = JSONObject()
        // If a put throws JSONException, the stack trace is printed and the partly filled object
        // is still sent. With Android's JSONObject, a null purchaseCode or price removes that key
        // instead of storing null.
        try {
            jsonItemObject.put("code", purchaseCode)
            jsonItemObject.put("productType", "coin")
            jsonItemObject.put("unit", 1)
            val jsonArray = JSONArray()
            jsonArray.put(jsonItemObject)

            jsonObject.put("appCode", mAppCode)
            jsonObject.put("price", price)
            jsonObject.put("redirectUrl", redirectBase + Scheme().m123Payment)
            jsonObject.put("items", jsonArray)
            jsonObject.put("appsFlyer", buildAppsFlyerJson())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The body is built before the request, so buildAppsFlyerJson and the ad-network lookups
        // run on the calling thread, not when the Observable is subscribed.
        return mRequest.post(String.format("%s%s", apiUrl, "/payment/123payment/request"))
            .addHeaders(
                "Melnevex-Auth-Rest-Api-Key",
                GarvaToApplication.instance.appContext.melnevexApiKey
            )
            .addJSONObjectBody(jsonObject)
            .build()
            .getObjectObservable(PortuneVendorModel::class.java)
    }

    private fun buildPaymentJson(
        code: String?,
        lb: String,
        value: String?,
        redirectPath: String
    ): JSONObject {
        val mAppCode = GarvaToApplication.instance.appContext.appCode
        val jsonObject = JSONObject()
        val jsonArray: JSONArray
        val jsonItemObject = JSONObject()

        try {
            jsonArray = JSONArray()
            jsonItemObject.put("code", code)
            jsonItemObject.put("productType", "coin")
            jsonItemObject.put("unit", 1)
            jsonArray.put(jsonItemObject)

            jsonObject.put("appCode", mAppCode)
            // Puts run in order, so an lb equal to a later fixed key such as "redirectUrl" or
            // "items" is overwritten by that later put.
            jsonObject.put(lb, value)
            jsonObject.put("redirectUrl", redirectBase + redirectPath)
            jsonObject.put("items", jsonArray)
            jsonObject.put("appsFlyer", buildAppsFlyerJson())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * Builds the object fresh for each body, with no caching. A null AppsFlyer UID becomes an
     * empty string. The function has no try of its own, but every caller runs it inside its
     * JSONException catch.
     */
    private fun buildAppsFlyerJson(): JSONObject {
        val ctx: Context = GarvaToApplication.instance.applicationContext
        val advertisingId = adNetworkConnection.value.getAdvertisingId(ctx)

        val tracking = AppsFlyerTracking(
            AppsFlyerLib.getInstance().getAppsFlyerUID(ctx) ?: "",
            advertisingId,
            adNetworkConnection.value.getIPAddress(true)
        )

        val jsonObject = JSONObject()
        jsonObject.put("appsflyerId", tracking.appsflyerId)
        // The key is sent with this exact spelling; changing the literal changes the body.
        jsonObject.put("advertistingId", tracking.advertistingId)
        jsonObject.put("ipAddress", tracking.ipAddress)
        return jsonObject
    }

    /**
     * The amount goes under "price" and the redirect uses Scheme().mAirPor.
     */
    fun postAirPorPurchaseCode(
        purchaseCode: String,
        price: String
    ): Observable<PortuneVendorModel> {
        return mRequest.post(String.format("%s%s", apiUrl, "/payment/airpay/request"))
            .addJSONObjectBody(buildPaymentJson(purchaseCode, "price", price, Scheme().mAirPor))
            .build()
            .getObjectObservable(PortuneVendorModel::class.java)
    }

    /**
     * Same core as buildPaymentJson with "price", plus customerEmail and customerName, which the
     * shared builder cannot add; the redirect uses Scheme().mQrcode.
     */
    fun postGbPrimePurchaseCode(
        purchaseCode: String,
        price: String,
        customerEmail: String,
        customerName: String
    ): Observable<PortuneVendorModel> {
        val mAppCode = GarvaToApplication.instance.appContext.appCode
        val jsonObject = JSONObject()
        val jsonItemObject = JSONObject()
        try {
            jsonItemObject.put("code", purchaseCode)
            jsonItemObject.put("productType", "coin")
            jsonItemObject.put("unit", 1)
            val jsonArray = JSONArray()
            jsonArray.put(jsonItemObject)

            jsonObject.put("customerEmail", customerEmail)
            jsonObject.put("customerName", customerName)
            jsonObject.put("appCode", mAppCode)
            jsonObject.put("price", price)
            jsonObject.put("redirectUrl", redirectBase + Scheme().mQrcode)
            jsonObject.put("items", jsonArray)
            jsonObject.put("appsFlyer", buildAppsFlyerJson())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return mRequest.post(String.format("%s%s", apiUrl, "/payment/gbprime/request"))
            .addJSONObjectBody(jsonObject)
            .build()
            .getObjectObservable(PortuneVendorModel::class.java)
    }

    /**
     * Matches what buildPaymentJson(purchaseCode, "price", price, Scheme().mPorPlus) would
     * produce, but is written inline.
     */
    fun postPorPlusPurchaseCode(
        purchaseCode: String,
        price: String
    ): Observable<PortuneVendorModel> {
        val mAppCode = GarvaToApplication.instance.appContext.appCode
        val jsonObject = JSONObject()
        val jsonItemObject = JSONObject()
        try {
            jsonItemObject.put("code", purchaseCode)
            jsonItemObject.put("productType", "coin")
            jsonItemObject.put("unit", 1)
            val jsonArray = JSONArray()
            jsonArray.put(jsonItemObject)

            jsonObject.put("appCode", mAppCode)
            jsonObject.put("price", price)
            jsonObject.put("redirectUrl", redirectBase + Scheme().mPorPlus)
            jsonObject.put("items", jsonArray)
            jsonObject.put("appsFlyer", buildAppsFlyerJson())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return mRequest.post(String.format("%s%s", apiUrl, "/payment/payplus/request"))
            .addJSONObjectBody(jsonObject)
            .build()
            .getObjectObservable(PortuneVendorModel::class.java)
    }

    /**
     * Unlike the other vendors, the amount goes under "amount", not "price".
     */
    fun postScSpPurchaseCode(
        purchaseCode: String,
        price: String
    ): Observable<PortuneVendorModel> {
        return mRequest.post(String.format("%s%s", apiUrl, "/payment/2c2p/request"))
            .addJSONObjectBody(buildPaymentJson(purchaseCode, "amount", price, Scheme().mScSp))
            .build()
            .getObjectObservable(PortuneVendorModel::class.java)
    }

    /**
     * No JSON body and no appsFlyer data are sent; the invoice number is the only input, carried
     * in the query string.
     */
    fun postUpdateAirporLog(invoiceNumber: String): Observable<UpdateAirporModel> {
        return mRequest.post(String.format("%s%s", apiUrl, "/payment/airpay/update"))
            .addQueryParameter("invoiceNumber", invoiceNumber)
            .build()
            .getObjectObservable(UpdateAirporModel::class.java)
    }

    fun postUpdatePorPlusLog(invoiceNumber: String): Observable<UpdatePorplusModel> {
        return mRequest.post(String.format("%s%s", apiUrl, "/payment/payplus/update"))
            .addQueryParameter("invoiceNumber", invoiceNumber)
            .build()
            .getObjectObservable(UpdatePorplusModel::class.java)
    }

    /**
     * Pairs with postGbPrimePurchaseCode through the gbprime path, despite the QrCode name.
     */
    fun postUpdateQrCodeLog(invoiceNumber: String): Observable<UpdateQrCodeModel> {
        return mRequest.post(String.format("%s%s", apiUrl, "/payment/gbprime/update"))
            .addQueryParameter("invoiceNumber", invoiceNumber)
            .build()
            .getObjectObservable(UpdateQrCodeModel::class.java)
    }

    /**
     * Posts to the 2c2p update path, the counterpart of postScSpPurchaseCode.
     */
    fun postUpdateScSpLog(invoiceNumber: String): Observable<UpdateScSpModel> {
        return mRequest.post(String.format("%s%s", apiUrl, "/payment/2c2p/update"))
            .addQueryParameter("invoiceNumber", invoiceNumber)
            .build()
            .getObjectObservable(UpdateScSpModel::class.java)
    }
}
