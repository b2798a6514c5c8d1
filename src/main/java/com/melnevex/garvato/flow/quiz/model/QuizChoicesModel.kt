/*
 * Holds one answer choice that Gson fills by reflection; any key missing from the JSON keeps its
 * default of 0 or an empty string.
 */
package com.melnevex.garvato.flow.quiz.model

import com.google.gson.annotations.SerializedName

class QuizChoicesModel {
    @SerializedName("id")
    val id: Int = 0

    @SerializedName("text")
    val text: String = ""

    @SerializedName("actionUrl")
    val actionUrl: String = ""

    @SerializedName("imageUrl")
    val imageUrl: String = ""
}
