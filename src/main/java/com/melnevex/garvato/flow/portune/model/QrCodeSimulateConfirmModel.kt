/*
 * Gson-mapped reply to a simulated QR-code confirmation, wrapping a success flag and message in a
 * data object beside an API version.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName

class QrCodeSimulateConfirmModel {

    @SerializedName("data")
    var data: Data? = null

    @SerializedName("apiVersion")
    var apiVersion: String? = null

    class Data {

        @SerializedName("isSuccess")
        var isSuccess: Boolean = false

        /**
         * Defaults to an empty string but stays nullable.
         */
        @SerializedName("message")
        var message: String? = ""
    }
}
