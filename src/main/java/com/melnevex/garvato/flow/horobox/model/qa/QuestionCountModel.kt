package com.melnevex.garvato.flow.horobox.model.qa

import com.google.gson.annotations.SerializedName

/**
 * GET /questions/new: how many new questions the user has.
 */
data class QuestionCountModel(
    @SerializedName("count")
    var count: Int = 0,
)
