/*
 * Holds the result of a QR code payment update read by Gson: result code and description, an
 * integer price, invoice and reference, and the payment status as text.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName

class UpdateQrCodeModel {

    @SerializedName("resultCode")
    var resultCode: String? = null

    @SerializedName("resultDescription")
    var resultDescription: String? = null

    /**
     * Defaults to 0, so a missing key looks the same as a zero price.
     */
    @SerializedName("price")
    var price: Int = 0

    @SerializedName("invoiceNumber")
    var invoiceNumber: String? = null

    @SerializedName("productDescription")
    var productDescription: String? = null

    @SerializedName("paymentReference")
    var paymentReference: String? = null

    @SerializedName("paymentStatus")
    var paymentStatus: String? = null

    @SerializedName("currencyCode")
    var currencyCode: String? = null

}
