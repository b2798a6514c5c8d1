/*
 * Collects a user's device and app details and turns them into a JSON request body. Any null field
 * is replaced by fixed fallback text, and the os key is always sent as "Android".
 */
package com.melnevex.garvato.flow.login.model.support

import org.json.JSONObject

class DeviceDetailBody(
    userId: Int,
    appCode: String,
    applicationVersion: String,
    osVersion: String,
    deviceModel: String,
    deviceId: String
) {
    var userId: Int
    val appCode: String?
    val applicationVersion: String?
    var osVersion: String? = "Unknown"
    val deviceModel: String?
    val deviceId: String?

    init {
        this.userId = userId
        this.appCode = appCode
        this.applicationVersion = applicationVersion
        // The "Unknown" default on osVersion is always overwritten here, because the constructor
        // argument cannot be null.
        this.osVersion = osVersion
        this.deviceModel = deviceModel
        this.deviceId = deviceId
    }

    fun toJsonObject(): JSONObject {
        val json = JSONObject()
        json.put("userId", userId)
        json.put("appCode", appCode ?: "GARVATO_402")
        json.put("applicationVersion", applicationVersion ?: "Unknown")
        json.put("os", "Android")
        json.put("osVersion", osVersion ?: "Unknown")
        json.put("deviceModel", deviceModel ?: "Unknown")
        json.put("deviceId", deviceId ?: "Unknown")

        return json
    }
}
