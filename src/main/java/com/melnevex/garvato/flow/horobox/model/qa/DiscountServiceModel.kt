/*
 * Holds the result of a discount check read from JSON: whether it applies, the amount, the old and
 * new prices and a reason.
 */
package com.melnevex.garvato.flow.horobox.model.qa

import com.google.gson.annotations.SerializedName

class DiscountServiceModel {

    @SerializedName("isValid")
    var isValid: Boolean? = null

    @SerializedName("discountValue")
    var discountValue: Int? = null

    @SerializedName("newPrice")
    var newPrice: Int? = null

    @SerializedName("oldPrice")
    var oldPrice: Int? = null

    @SerializedName("reason")
    var reason: String? = null
}
