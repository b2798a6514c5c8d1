/*
 * Holds a payment update record that Gson fills by the JSON keys named in the SerializedName
 * annotations. All fields are mutable and, except amount, nullable, so a missing key leaves null.
 * The three timestamps are parsed into Date by the date format of the Gson instance in use.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName

import java.util.Date

class UpdateScSpModel {
    @SerializedName("amount")
    var amount: Int = 0
    @SerializedName("approvalCode")
    var approvalCode: String? = null
    @SerializedName("creditCardNumber")
    var creditCardNumber: String? = null
    @SerializedName("eci")
    var eci: String? = null
    @SerializedName("failReason")
    var failReason: String? = null
    @SerializedName("hashValue")
    var hashValue: String? = null
    @SerializedName("invoiceNumber")
    var invoiceNumber: String? = null
    @SerializedName("processDateTime")
    var processDateTime: Date? = null
    @SerializedName("rawData")
    var rawData: String? = null
    @SerializedName("recurringActive")
    var recurringActive: String? = null
    @SerializedName("requestDateTime")
    var requestDateTime: Date? = null
    @SerializedName("responseCode")
    var responseCode: String? = null
    @SerializedName("responseDescription")
    var responseDescription: String? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("tranRef")
    var tranRef: String? = null
    @SerializedName("transactionDateTime")
    var transactionDateTime: Date? = null
}
