/*
 * Holds a feed post that points to a quiz, with optional quiz info and a deep link for starting
 * that quiz.
 */
package com.melnevex.garvato.models.data

import com.google.gson.Gson
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel

data class PostQuiz(
    override var item: FeedModel,
    override var caption: String = "",
    override var isShowReadMore: Boolean = false,
    var quizInfoModel: QuizInfoModel? = null,
    val contentId: Int?
) : BasePostUiModel() {

    override val viewType: Int = 5

    override fun deepCopy(): PostQuiz {
        // A Gson round trip rebuilds nested objects, so the copy shares no mutable state with the
        // original.
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), PostQuiz::class.java)
    }

    val actionUrl: String
        get() {
            // Returns an empty string until quiz info is set.
            quizInfoModel?.let {
                return "garvato://quiz/${it.id}/start"
            }
            return ""
        }

}
