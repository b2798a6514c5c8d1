/*
 * Gson-mapped vendor reply giving a success flag, a URL, an invoice number and a message, each
 * defaulting to false or empty when absent.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName

class PortuneVendorModel  {

    @SerializedName("isSuccess")
    var isSuccess: Boolean = false

    @SerializedName("url")
    var url: String = ""

    @SerializedName("invoiceNumber")
    var invoiceNumber: String = ""

    @SerializedName("message")
    var message: String = ""
}
