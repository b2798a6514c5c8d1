/*
 * Gson sign-in body whose device fields fill themselves from the build and application context
 * each time an instance is built.
 */
package com.melnevex.garvato.models.request

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.GarvaToApplication

/**
 * Credentials are nullable vars so callers can set them after construction; appCode defaults to a
 * fixed literal.
 */
data class AuthRequest(
    @SerializedName("appCode")
    val appCode: String = "GARVATO_402",

    @SerializedName("platform")
    val platform: String = Build.MANUFACTURER + " " + Build.MODEL,

    @SerializedName("deviceId")
    val deviceId: String = GarvaToApplication.getInstance().appContext.deviceID,

    @SerializedName("melnevexId")
    var melnevexId: String? = null,

    @SerializedName("password")
    var password: String? = null
)
