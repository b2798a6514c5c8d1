/*
 * Gson-mapped point transaction holding an id, an integer amount, a date, and an optional product
 * code and description.
 */
package com.melnevex.garvato.flow.key.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class PointTransactionModel {

    @SerializedName("transactionId")
    var transactionId: Int = 0


    @SerializedName("amount")
    var amount: Int = 0

    @SerializedName("transactionDate")
    var transactionDate: Date = Date()

    /**
     * Nullable, so a JSON null replaces the empty default.
     */
    @SerializedName("productCode")
    var productCode: String? = ""

    @SerializedName("description")
    var description: String? = ""

}
