/*
 * Parcelable Gson model pairing an id with a TopicModel read from the JSON key "topic", defaulting
 * to 0 and null.
 */
package com.melnevex.garvato.flow.userprofile.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseProfileTopicModel(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("topic")
        var profileTopicModel: TopicModel? = null
) : Parcelable
