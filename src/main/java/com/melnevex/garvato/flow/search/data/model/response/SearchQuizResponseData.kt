/*
 * Wraps the QuizInfoModel that Gson reads from the JSON "source" key, null if that key is absent;
 * Parcelize lets it travel in a Bundle.
 */
package com.melnevex.garvato.flow.search.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchQuizResponseData(
    @SerializedName("source")
    val source: QuizInfoModel?
) : Parcelable
