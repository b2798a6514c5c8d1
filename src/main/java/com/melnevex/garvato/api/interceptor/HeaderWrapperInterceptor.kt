/*
 * Adds the common headers to each outgoing OkHttp request: JSON content type, app code, app
 * version, API key, language, and either a bearer token or a guest UUID. Requests whose URL
 * contains the AppGallery recharge path get their own app code and API key. The built request then
 * goes on through tryProceed with the application context.
 */
package com.melnevex.garvato.api.interceptor

import android.content.Context
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.tryProceed
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.utils.SharedPrefUtils
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class HeaderWrapperInterceptor(context: Context) : Interceptor {

    /**
     * The application context is kept so the interceptor never holds a reference to an Activity.
     */
    private val appContext: Context = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        val context = appContext
        // A missing or empty stored token becomes an empty string, which selects the guest-UUID
        // branch below.
        val accessToken = SharedPrefUtils.getAccessToken(context)?.accessToken.orEmpty()
        var isAppGallery: String = "GARVATO_402"
        var isAppGalleryKey: String = GarvaToApplication.instance.appContext.apiKey
        // AppGallery recharge requests use their own app code and API key
        if (chain.request().url.toString().contains("appgallery/recharge")) {
            isAppGallery = "GARVATO_412"
            isAppGalleryKey = "YOUR_APPGALLERY_API_KEY"
        }
        val request = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .header("Accept", "application/json")
            .header("Melnevex-AppCode", isAppGallery)
            .header("AppVersion", "1.27.6(14)")
            .header("GarvaToApiKey", isAppGalleryKey)
        val isVnStore = UIHelper.isVnStore(context)
        val isThStore = UIHelper.isThStore(context)

        val languageCode = LanguageSetting.getLanguage(context)?.language
        // Store flags override the saved language: a Vietnamese or Thai store sends that language
        // even when English is saved, and the Vietnamese branch wins when both match. If nothing
        // matches, the device's default language is used.
        val language: String = when {
            languageCode == Locale(AdLanguage.VI.toString()).language || isVnStore -> {
                "vn"
            }
            languageCode == Locale(AdLanguage.TH.toString()).language || isThStore -> {
                AdLanguage.TH.toString()
            }
            languageCode == Locale(AdLanguage.EN.toString()).language -> {
                AdLanguage.EN.toString()
            }
            else -> Locale.getDefault().language
        }

        request.header("Accept-Language", language)
        // Only one identity header is sent: the bearer token when a token is stored, otherwise the
        // guest UUID.
        if (accessToken.isNotEmpty()) {
            request.header("Authorization", "Bearer $accessToken")
        } else {
            val gUUID = SharedPrefUtils.getUUIDForGuest(context)
            request.header("User-Guest-Uuid", gUUID)
        }
        return chain.tryProceed(request.build(), context)
    }

    companion object
}
