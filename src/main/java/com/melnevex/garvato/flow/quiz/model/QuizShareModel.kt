/*
 * Holds the result URL read from JSON. It stays null unless Gson sets it.
 */
package com.melnevex.garvato.flow.quiz.model

import com.google.gson.annotations.SerializedName

class QuizShareModel {
    @SerializedName("resultUrl")
    var resultUrl: String? = null
}
