package com.melnevex.garvato.flow.leftdrawer.redeem

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped redeem result. Its setters are private, so only deserialization fills these fields,
 * which default to 0 and empty.
 */
class RedeemResponseModel {
    @SerializedName("transactionId")
    var transactionId: Int = 0
        private set

    @SerializedName("amount")
    var amount: Int = 0
        private set

    @SerializedName("currency")
    val currency: String = ""
}
