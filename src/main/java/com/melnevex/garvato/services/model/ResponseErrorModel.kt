/*
 * An error body parsed by Gson that is itself a Throwable, so it can be thrown or passed to error
 * handlers as it is.
 */
package com.melnevex.garvato.services.model

import com.google.gson.annotations.SerializedName

class ResponseErrorModel: Throwable() {

    @SerializedName(value = "code", alternate = ["Code"])
    var errorCode: Int = 0

    @SerializedName(value = "message", alternate = ["Message"])
    var errorMessage: String? = null

    @SerializedName(value = "Source", alternate = ["source"])
    var source: String? = null

    /**
     * Both casings of the key errorCode fill this String, not the Int errorCode, which reads code
     * or Code.
     */
    @SerializedName(value = "ErrorCode", alternate = ["errorCode"])
    var errorCodeString: String? = null

    @SerializedName("reason")
    var reason: String? = null

}
