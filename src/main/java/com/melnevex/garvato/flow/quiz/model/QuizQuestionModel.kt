/*
 * Maps one quiz question from JSON with Gson: its index, numeric type, text, image and list of
 * choices. The choices list is null when its key is absent.
 */
package com.melnevex.garvato.flow.quiz.model

import com.google.gson.annotations.SerializedName

class QuizQuestionModel {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("index")
    var index: Int = 0

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("choices")
    var choices: List<QuizChoicesModel>? = null

    @SerializedName("imageUrl")
    var imageUrl: String = ""

    @SerializedName("content")
    var content: String = ""
}
