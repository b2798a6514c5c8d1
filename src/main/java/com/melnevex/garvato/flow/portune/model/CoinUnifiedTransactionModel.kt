/*
 * Gson-mapped coin transaction record. The Gson instance in use parses transactionDate into a
 * Date. isHeaderSection carries no @SerializedName and defaults to false.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class CoinUnifiedTransactionModel {
    @SerializedName("transactionId")
    var transactionId: String? = null
    @SerializedName("productCode")
    var productCode: String? = null
    @SerializedName("amount")
    var amount: Int = 0
    @SerializedName("description")
    var description: String? = null
    @SerializedName("transactionDate")
    var transactionDate: Date? = null

    var isHeaderSection: Boolean = false
}
