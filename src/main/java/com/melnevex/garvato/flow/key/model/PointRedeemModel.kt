/*
 * Gson-mapped redeem record holding an integer id, amount, limit and currently used count, an
 * active flag, and created, start and end dates.
 */
package com.melnevex.garvato.flow.key.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class PointRedeemModel {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("amount")
    var amount: Int = 0

    @SerializedName("limit")
    var limit: Int = 0

    @SerializedName("currentlyUsed")
    var currentlyUsed: Int = 0

    @SerializedName("isActive")
    var isActive: Boolean = false

    /**
     * Each date defaults to the moment this object is constructed.
     */
    @SerializedName("createdDate")
    var createdDate: Date = Date()

    @SerializedName("startDate")
    var startDate: Date = Date()

    @SerializedName("endDate")
    var endDate: Date = Date()
}
