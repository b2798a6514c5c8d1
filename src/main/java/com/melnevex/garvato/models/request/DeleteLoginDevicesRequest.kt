package com.melnevex.garvato.models.request

import com.melnevex.garvato.GarvaToApplication

/**
 * The defaults read GarvaToApplication.instance when the request is built, so the application must
 * be initialised first.
 */
data class DeleteLoginDevicesRequest(
    val melnevexAccessToken: String,
    val melnevexNumbericId: String,
    val deviceId: String,
    val appCode: String = GarvaToApplication.instance.appContext.appCode,
    val melnevexRestApiKey: String = GarvaToApplication.instance.appContext.melnevexApiKey
)
