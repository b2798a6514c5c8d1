/*
 * Gson fills value from the response's "value" key, leaving it null when absent.
 */
package com.melnevex.garvato.models.response

import com.google.gson.annotations.SerializedName

data class PayloadValue(
    @SerializedName("value")
    val value: String? = null
)
