/*
 * One reward item that Gson reads from JSON, with an id, display text, an image address and a
 * price in silver coins; every field is nullable and defaults to null.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class ReferralRewardListResponse(@SerializedName("id")val id : String? = null,
                                      @SerializedName("title") val title : String? = null,
                                      @SerializedName("subtitle")val subtitle : String? = null,
                                      @SerializedName("silverCoinPrice")val silverCoinPrice: Int? = null,
                                      @SerializedName("imageUrl")val imageUrl : String? = null,
                                      @SerializedName("description")val description: String? =null){
    override fun toString(): String {
        // Prints each field with its name, so a null field shows as the word null rather than
        // vanishing as it does in the progress and balance toString methods.
        return "ReferralRewardListResponse(id=$id, title=$title, subtitle=$subtitle, silverCoinPrice=$silverCoinPrice, imageUrl=$imageUrl, description=$description)"
    }
}
