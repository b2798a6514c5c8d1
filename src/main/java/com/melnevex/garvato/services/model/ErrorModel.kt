/*
 * Gson model of a server error body, where each field accepts two key spellings through alternate
 * names.
 */
package com.melnevex.garvato.services.model

import com.google.gson.annotations.SerializedName

class ErrorModel {

    /**
     * Numeric code, kept apart from the textual ErrorCode below.
     */
    @SerializedName(value = "code", alternate = ["Code"])
    var errorCode: Int = 0

    /**
     * A JSON key "errorCode" lands here as a string, not in the Int errorCode property.
     */
    @SerializedName(value = "ErrorCode", alternate = ["errorCode"])
    var errorCodeString: String? = null

    @SerializedName(value = "message", alternate = ["Message"])
    var message: String? = null

    @SerializedName(value = "Source", alternate = ["source"])
    var source: String? = null

    @SerializedName(value = "StackTrace", alternate = ["stackTrace"])
    var stackTrace: String? = null

}
