package com.melnevex.garvato.models.request

import com.melnevex.garvato.GarvaToApplication

/**
 * Defaults read GarvaToApplication.instance at construction, so it must be initialised first.
 */
data class LoginDevicesRequest(
    val melnevexAccessToken: String,
    val melnevexNumbericId: String,
    val appCode: String = GarvaToApplication.instance.appContext.appCode,
    val melnevexRestApiKey: String = GarvaToApplication.instance.appContext.melnevexApiKey
)
