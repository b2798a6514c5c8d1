package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

/**
 * An inventory item's state, from received (not claimed) to expired. Gson matches the wire codes
 * "0" to "3"; any other code reads as null, which the mapper treats as EXPIRE.
 */
enum class ItemInventoryStatus {
    @SerializedName("0")
    UNCLAIM,

    @SerializedName("1")
    CLAIM,

    @SerializedName("2")
    USED,

    @SerializedName("3")
    EXPIRE
}
