/*
 * Maintenance notice mapped from JSON by Gson; the defaults describe an app that is not under
 * maintenance and has an empty title and description.
 */
package com.melnevex.garvato.models.data

import com.google.gson.annotations.SerializedName

data class AppMaintenanceData(
    @SerializedName("description") val description: String = "",
    @SerializedName("isAppUnderMaintenance") val isAppUnderMaintenance: Boolean = false,
    @SerializedName("title") val title: String = "",
)
