package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

/**
 * The kind of an inventory item; OTHER is a partner item, as RefProductType's code "0". Any other
 * code reads as null.
 */
enum class ItemType {
    @SerializedName("0")
    OTHER
}
