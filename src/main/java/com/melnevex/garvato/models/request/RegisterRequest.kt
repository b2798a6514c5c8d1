package com.melnevex.garvato.models.request

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.GarvaToApplication

/**
 * Defaults are evaluated on each construction. The deviceId default reads
 * GarvaToApplication.instance, so building this with that default needs the application instance
 * set up first. The platform default joins manufacturer and model with one space, e.g. "Samsung
 * SM-G991B".
 */
data class RegisterRequest(@SerializedName("appCode")
                           val appCode: String = "GARVATO_402",
                           @SerializedName("platform")
                           val platform: String = "${Build.MANUFACTURER} ${Build.MODEL}",
                           @SerializedName("deviceId")
                           val deviceId: String = GarvaToApplication.instance.appContext.deviceID,
                           @SerializedName("firstName")
                           var firstName: String? = null,
                           @SerializedName("melnevexId")
                           var melnevexId: String? = null,
                           @SerializedName("password")
                           var password: String? = null,
                           @SerializedName("emailAddress")
                           var emailAddress: String? = null)
