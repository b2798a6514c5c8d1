/*
 * Maps the numeric product type codes "0" through "4" in JSON to enum constants, which Gson
 * matches by their SerializedName values.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

enum class RefProductType {
    @SerializedName("0")
    OTHER,

    @SerializedName("1")
    GIFT,

    @SerializedName("2")
    DISCOUNT_PACKAGE,

    @SerializedName("3")
    FRAME,

    @SerializedName("4")
    LIVE_FRAME
}
