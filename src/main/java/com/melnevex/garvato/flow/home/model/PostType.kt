/*
 * Maps the content kinds text, separator, media, meta and embed to constants; Gson yields null for
 * any other string.
 */
package com.melnevex.garvato.flow.home.model

import com.google.gson.annotations.SerializedName

enum class PostType {
    @SerializedName("text")
    TEXT,

    @SerializedName("separator")
    SEPARATOR,

    @SerializedName("media")
    MEDIA,

    @SerializedName("meta")
    META,

    @SerializedName("embed")
    EMBED
}
