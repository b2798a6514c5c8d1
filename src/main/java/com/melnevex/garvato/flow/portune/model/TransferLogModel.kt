/*
 * Holds one transfer log entry that Gson fills from the JSON key in each annotation; when a key is
 * absent, the strings stay empty and the numbers stay zero.
 */
package com.melnevex.garvato.flow.portune.model

import com.google.gson.annotations.SerializedName

class TransferLogModel {

    @SerializedName("coin")
    var coin: Int = 0

    @SerializedName("settlePrice")
    var settlePrice: Double = 0.0

    @SerializedName("state")
    var state: Int = 0

    @SerializedName("referenceId")
    var referenceId: String = ""

    @SerializedName("createdDate")
    var createdDate: String = ""

    @SerializedName("expiredDate")
    var expiredDate: String = ""

    /**
     * The JSON key is spelled silpImageUrl, and the property uses the same spelling.
     */
    @SerializedName("silpImageUrl")
    var silpImageUrl: String = ""

}
