/*
 * Maps the JSON status codes "0" to "3" onto DRAFT, ACTIVE, DELETED and HIDDEN, in that order.
 */
package com.melnevex.garvato.flow.home.model

import com.google.gson.annotations.SerializedName

enum class PostStatus {
    @SerializedName("0")
    DRAFT,

    @SerializedName("1")
    ACTIVE,

    @SerializedName("2")
    DELETED,

    @SerializedName("3")
    HIDDEN
}
