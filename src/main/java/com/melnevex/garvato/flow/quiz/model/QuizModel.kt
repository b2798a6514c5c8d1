/*
 * Maps a full quiz from JSON with Gson, including its creator and its question list. The questions
 * property reads the singular JSON key question. startQuestion is a separate question object kept
 * alongside that list, and both stay null when their keys are absent.
 */
package com.melnevex.garvato.flow.quiz.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class QuizModel {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("imageUrl")
    var imageUrl: String = ""

    @SerializedName("createdDate")
    var createdDate: Date? = null

    @SerializedName("playCount")
    var playCount: Int = 0

    @SerializedName("price")
    var price: Int = 0

    @SerializedName("creator")
    var creator: QuizCreatorModel? = null

    @SerializedName("question")
    var questions: List<QuizQuestionModel>? = null

    @SerializedName("startQuestion")
    var startQuestion: QuizQuestionModel? = null
}
