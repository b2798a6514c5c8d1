/*
 * Pairs a post id with the outcome of loading that post's quiz info.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.utils.Result

data class PostQuizInfoResultData(
    var postId: String,
    var result: Result<QuizInfoModel>
)
