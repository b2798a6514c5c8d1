/*
 * Holds a payment callback record in which every field, including amounts, times and timeouts, is
 * a nullable string that Gson parses. Callers must null-check these values and convert them to
 * other types themselves. Each property is named the same as its JSON key.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName

class UpdatePorplusModel {
    @SerializedName("mobileNo")
    var mobileNo: String? = null
    @SerializedName("date")
    var date: String? = null
    @SerializedName("reference1")
    var reference1: String? = null
    @SerializedName("reference2")
    var reference2: String? = null
    @SerializedName("invoiceNumber")
    var invoiceNumber: String? = null
    @SerializedName("responseCode")
    var responseCode: String? = null
    @SerializedName("info1")
    var info1: String? = null
    @SerializedName("info2")
    var info2: String? = null
    /**
     * The key is spelled payerIpAddres, matching the property.
     */
    @SerializedName("payerIpAddres")
    var payerIpAddres: String? = null
    @SerializedName("time")
    var time: String? = null
    @SerializedName("transactionTimeOut")
    var transactionTimeOut: String? = null
    @SerializedName("shopNo")
    var shopNo: String? = null
    /**
     * Stored as text, so any arithmetic on it first needs parsing and handling of null or
     * malformed input.
     */
    @SerializedName("transAmount")
    var transAmount: String? = null
    @SerializedName("currencyCode")
    var currencyCode: String? = null
    @SerializedName("bankReserve1")
    var bankReserve1: String? = null
    @SerializedName("bankReserve2")
    var bankReserve2: String? = null
    @SerializedName("bankReserve3")
    var bankReserve3: String? = null
    @SerializedName("bankReserve4")
    var bankReserve4: String? = null
    @SerializedName("bankReserve5")
    var bankReserve5: String? = null
    @SerializedName("bankReserve6")
    var bankReserve6: String? = null
    @SerializedName("bankReserve7")
    var bankReserve7: String? = null
    @SerializedName("transCode")
    var transCode: String? = null
    /**
     * The key is spelled merchanteId, matching the property.
     */
    @SerializedName("merchanteId")
    var merchanteId: String? = null
    @SerializedName("rawData")
    var rawData: String? = null
    @SerializedName("description")
    var description: String? = null
}
