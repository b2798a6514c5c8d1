/*
 * Gson model pairing an id with a purchase count; alternate names let it parse several
 * capitalizations of each JSON key.
 */
package com.melnevex.garvato.flow.live.model

import com.google.gson.annotations.SerializedName

class ServicePurchaseModel {

    @SerializedName(value = "id", alternate = ["Id", "ID", "iD"])
    var id: Int = 0

    @SerializedName(value = "purchaseCount", alternate = ["purchasecount", "PurchaseCount", "Purchasecount", "PURCHASECOUNT"])
    var purchaseCount: Int = 0

}
