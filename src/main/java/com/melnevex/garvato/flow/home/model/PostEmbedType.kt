/*
 * Maps the embed kinds quiz, article, service and live from JSON strings to these constants.
 */
package com.melnevex.garvato.flow.home.model

import com.google.gson.annotations.SerializedName

enum class PostEmbedType {
    @SerializedName("quiz")
    QUIZ,

    @SerializedName("article")
    ARTICLE,

    @SerializedName("service")
    SERVICE,

    @SerializedName("live")
    LIVE
}
