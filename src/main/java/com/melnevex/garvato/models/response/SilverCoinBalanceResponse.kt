/*
 * Silver coin balance that Gson reads from JSON: the amount due to expire, its expiry date kept as
 * raw text, an image address and the total.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class SilverCoinBalanceResponse(@SerializedName("expireAmount") val expireAmount : Int? = null,
                                     @SerializedName("expireDate")val expireDate : String? = null,
                                     @SerializedName("imageUrl") val imageUrl : String? = null,
                                     @SerializedName("totalAmount") val totalAmount : Int? = null){
    override fun toString(): String {
        // Concatenates the fields with no separator and turns nulls into empty text, so 10, "x",
        // null and 200 give "10x200".
        return "${expireAmount ?: ""}${expireDate.orEmpty()}${imageUrl.orEmpty()}${totalAmount ?: ""}"
    }
}
