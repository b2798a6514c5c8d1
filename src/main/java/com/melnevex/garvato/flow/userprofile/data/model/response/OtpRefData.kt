/*
 * Holds the refKey that Gson reads from JSON. It may be null.
 */
package com.melnevex.garvato.flow.userprofile.data.model.response

import com.google.gson.annotations.SerializedName

data class OtpRefData(
    @SerializedName("refKey") val refKey: String?
)
