/*
 * Holds one answer parsed from JSON by Gson: its text, vote counts and flags, author, optional
 * location and attached images.
 */
package com.melnevex.garvato.flow.horobox.model.qa

import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.services.model.ShortUserModel

/**
 * Gson builds it through the no-arg constructor, so any key missing from the JSON keeps the
 * default shown here: 0, false, null or an empty image list.
 */
class AnswerModel {

    @SerializedName("id")
    val id = 0

    @SerializedName("content")
    val content: String? = null

    @SerializedName("createdDate")
    val createdDate: String? = null

    @SerializedName("type")
    val type: Int = 0

    @SerializedName("upVote")
    val upVote: Int = 0

    @SerializedName("isUpVoted")
    val isUpVoted: Boolean = false

    @SerializedName("downVote")
    val downVote: Int = 0

    @SerializedName("isDownVoted")
    val isDownVoted: Boolean = false

    @SerializedName("user")
    val user: ShortUserModel? = null

    @SerializedName("isReviewed")
    val isReviewed: Boolean = false

    @SerializedName("latitude")
    val latitude: Double? = null

    @SerializedName("longitude")
    val longitude: Double? = null

    @SerializedName("location")
    val location: String? = null

    @SerializedName("imageUrls")
    var imageUrls: List<ImageMediaModel> = ArrayList()

}
