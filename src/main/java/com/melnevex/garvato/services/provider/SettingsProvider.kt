/*
 * Builds requests for the app settings and the email-verification settings, plus a POST that
 * records a notification being opened. All of them go to the GARVATO base URL chosen in getApiUrl.
 * Each call goes through the inherited mRequest builder and returns an Observable of the parsed
 * reply.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.services.model.SettingsModel
import com.melnevex.garvato.services.model.VerifyEmailSettingModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import io.reactivex.Observable
import okhttp3.Response

class SettingsProvider(request: UserRequest) : BaseProvider(request) {
    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())

    /**
     * Computed getter: every read builds a new request chain rather than reusing one.
     */
    val getSettings: Observable<SettingsModel>
        get() {

            return mRequest
                    .get(String.format("%s%s", apiUrl, "/setting"))
                    .build()
                    .getObjectObservable(SettingsModel::class.java)

        }

    val getVerifyEmailSettings: Observable<VerifyEmailSettingModel>
        get() {

            return mRequest
                    .get(String.format("%s%s", apiUrl, "/setting/verifiedemail"))
                    .build()
                    .getObjectObservable(VerifyEmailSettingModel::class.java)

        }

    fun trackNotificationOpen(notificationId: String): Observable<Response> {
        // The id goes into the path unencoded, e.g. id 7 gives
        // <base>/notification/firebase/schedule/7/open.
        val url = "$apiUrl${"/notification/firebase/schedule/$notificationId/open"}"
        return mRequest
                .post(url)
                .build()
                .getObjectObservable(Response::class.java)
    }
}
