/*
 * Builds outgoing HTTP requests that carry the same identifying headers. Each verb override takes
 * a builder from BaseRequest and attaches the app version, API key, app code and a language code
 * before returning it. The language is recomputed by resolveLanguage on every call, so a change to
 * the app's language setting or store checks applies to the next request built.
 */
package com.melnevex.garvato.services.request

import com.akexorcist.localizationactivity.core.LanguageSetting
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.rx2androidnetworking.Rx2ANRequest
import java.util.Locale

/**
 * appCode is a var, so a new value reaches only builders created after the change; the API key may
 * be null and is passed to its header as given.
 */
open class AppRequest(var appCode: String, private val mGarvatoApiKey: String?) : BaseRequest() {
    private val appVersion: String = "1.27.6(14)"

    override fun delete(url: String): Rx2ANRequest.PostRequestBuilder {
        return super.delete(url).addHeaders(APP_VERSION, appVersion)
                .addHeaders(API_KEY_HEADER, mGarvatoApiKey)
                .addHeaders(MELNEVEX_APP_CODE, appCode)
                .addHeaders(ACCEPT_LANGUAGE, resolveLanguage())
    }

    /**
     * Unlike the other verbs, GET builders are also set to take their response only from the
     * network, so a cached response is not returned.
     */
    override fun get(url: String): Rx2ANRequest.GetRequestBuilder {
        return super.get(url).addHeaders(APP_VERSION, appVersion)
                .addHeaders(API_KEY_HEADER, mGarvatoApiKey)
                .addHeaders(MELNEVEX_APP_CODE, appCode)
                .addHeaders(ACCEPT_LANGUAGE, resolveLanguage())
                .responseOnlyFromNetwork
    }

    override fun jsonPatch(url: String): Rx2ANRequest.PostRequestBuilder {
        return super.jsonPatch(url).addHeaders(APP_VERSION, appVersion)
                .addHeaders(API_KEY_HEADER, mGarvatoApiKey)
                .addHeaders(MELNEVEX_APP_CODE, appCode)
                .addHeaders(ACCEPT_LANGUAGE, resolveLanguage())
    }

    override fun patch(url: String): Rx2ANRequest.PostRequestBuilder {
        return super.patch(url).addHeaders(APP_VERSION, appVersion)
                .addHeaders(API_KEY_HEADER, mGarvatoApiKey)
                .addHeaders(MELNEVEX_APP_CODE, appCode)
                .addHeaders(ACCEPT_LANGUAGE, resolveLanguage())
    }

    override fun post(url: String): Rx2ANRequest.PostRequestBuilder {
        return super.post(url).addHeaders(APP_VERSION, appVersion)
                .addHeaders(API_KEY_HEADER, mGarvatoApiKey)
                .addHeaders(MELNEVEX_APP_CODE, appCode)
                .addHeaders(ACCEPT_LANGUAGE, resolveLanguage())
    }

    override fun put(url: String): Rx2ANRequest.PostRequestBuilder {
        return super.put(url).addHeaders(APP_VERSION, appVersion)
                .addHeaders(API_KEY_HEADER, mGarvatoApiKey)
                .addHeaders(MELNEVEX_APP_CODE, appCode)
                .addHeaders(ACCEPT_LANGUAGE, resolveLanguage())
    }

    override fun upload(url: String): Rx2ANRequest.MultiPartBuilder {
        return super.upload(url).addHeaders(APP_VERSION, appVersion)
                .addHeaders(API_KEY_HEADER, mGarvatoApiKey)
                .addHeaders(MELNEVEX_APP_CODE, appCode)
                .addHeaders(ACCEPT_LANGUAGE, resolveLanguage())
    }

    companion object {
        // HTTP HEADER
        private val API_KEY_HEADER = "GarvaToApiKey"
        val ACCEPT_LANGUAGE = "Accept-Language"
        val MELNEVEX_APP_CODE = "Melnevex-AppCode"
        val APP_VERSION = "AppVersion"

        /**
         * Checks run in priority order. The Vietnamese test comes first, so a Vietnamese app
         * language or the Vietnamese store check wins even when the Thai store check is also true,
         * and it returns the literal vn rather than the enum's text. Example: app language th with
         * isVnStore true yields vn.
         */
        private fun resolveLanguage(): String {
            val context = GarvaToApplication.instance.applicationContext
            val isVnStore = UIHelper.isVnStore(context)
            val isThStore = UIHelper.isThStore(context)
            // This is null when no language is saved. In that case no branch below matches unless
            // a store check is true, and the device default language is used.
            val language = LanguageSetting.getLanguage(context)?.language

            return when {
                language == Locale(AdLanguage.VI.toString()).language || isVnStore -> "vn"
                language == Locale(AdLanguage.TH.toString()).language || isThStore -> AdLanguage.TH.toString()
                language == Locale(AdLanguage.EN.toString()).language -> AdLanguage.EN.toString()
                else -> Locale.getDefault().language
            }
        }
    }
}
