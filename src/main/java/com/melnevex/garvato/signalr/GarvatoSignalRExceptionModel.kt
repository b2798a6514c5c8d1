/*
 * Gson maps the SignalR error fields from same-named JSON keys; absent keys keep these initial
 * defaults.
 */
package com.melnevex.garvato.signalr

import com.google.gson.annotations.SerializedName

class GarvatoSignalRExceptionModel {
    @SerializedName("reason")
    var reason: String? = ""

    @SerializedName("statusCode")
    var statusCode: Int = 0

    @SerializedName("errorCode")
    var errorCode: String? = ""

    @SerializedName("message")
    var message: String? = ""
}
