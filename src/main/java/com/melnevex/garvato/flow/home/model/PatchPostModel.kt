/*
 * Describes one patch operation for Gson; op and path are required, while from and value are
 * optional and default to null.
 */
package com.melnevex.garvato.flow.home.model

import com.google.gson.annotations.SerializedName

data class PatchPostModel(
    @SerializedName("op")
    var op: String,
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("path")
    var path: String,
    @SerializedName("value")
    var value: Any? = null
)
