/*
 * Gson-mapped pair of code and service id; either may be null, the default.
 */
package com.melnevex.garvato.models.request

import com.google.gson.annotations.SerializedName

data class InsertDiscountCodeRequest(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("serviceId")
    var serviceId: String? = null
)
