/*
 * Email sign-in body for Gson: the caller supplies the credentials, while platform, device id, app
 * code and API key default from the build and the application context.
 */
package com.melnevex.garvato.models.request

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.GarvaToApplication

data class AuthWithEmailRequest(
    @SerializedName("melnevexId")
    val melnevexId: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("platform")
    val platform: String = Build.MANUFACTURER + " " + Build.MODEL,

    @SerializedName("deviceId")
    val deviceId: String = GarvaToApplication.getInstance().appContext.deviceID,

    @SerializedName("appCode")
    val appCode: String = GarvaToApplication.getInstance().appContext.appCode,

    @Transient
    val melnevexRestApiKey: String = GarvaToApplication.getInstance().appContext.melnevexApiKey
)
