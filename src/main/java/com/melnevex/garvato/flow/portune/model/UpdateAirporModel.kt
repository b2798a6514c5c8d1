/*
 * Holds an order status update with customer, invoice and payment fields parsed by Gson.
 * createdDate is converted to a Date by Gson's date handling, so the JSON text must match the
 * format that Gson is configured to accept.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class UpdateAirporModel {

    @SerializedName("customerEmail")
    var customerEmail: String? = null

    @SerializedName("invoiceNumber")
    var invoiceNumber: String? = null

    @SerializedName("orderStatus")
    var orderStatus: Int = 0

    @SerializedName("orderStatusDescription")
    var orderStatusDescription: String? = null

    @SerializedName("paymentId")
    var paymentId: String? = null

    /**
     * The property paymentMethod is read from the JSON key portuneMethod, so searching for the
     * property name will not find the key.
     */
    @SerializedName("portuneMethod")
    var paymentMethod: String? = null

    @SerializedName("paymentName")
    var paymentName: String? = null

    @SerializedName("createdDate")
    var createdDate: Date? = null
}
