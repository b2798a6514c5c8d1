/*
 * Maps a quiz result from JSON with Gson into an id, title, description and image URL. Strings
 * missing from the JSON stay empty.
 */
package com.melnevex.garvato.flow.quiz.model

import com.google.gson.annotations.SerializedName

class QuizResultModel {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("imageUrl")
    var imageUrl: String = ""
}
