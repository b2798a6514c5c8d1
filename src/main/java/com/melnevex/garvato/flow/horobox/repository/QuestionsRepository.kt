/*
 * Contract for paging, archiving, deleting and counting questions, and for marking them read;
 * every call returns a Result.
 */
package com.melnevex.garvato.flow.horobox.repository

import com.melnevex.garvato.flow.horobox.model.QuestionSettings
import com.melnevex.garvato.flow.horobox.model.qa.QuestionCountModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.utils.Result

interface QuestionsRepository {

    /**
     * The defaults live here and the implementation does not repeat them. A call through this type
     * with no userId sends 0, and omitted status and isOwner are passed on as null.
     */
    suspend fun getWaitingQuestions(length: Int, page: Int, userId: Int = 0, status: String? = null, isOwner: Boolean? = null): Result<List<QuestionStatusModel>>

    suspend fun getCompletedQuestions(length: Int, page: Int, userId: Int = 0, isOwner: Boolean? = null): Result<List<QuestionStatusModel>>

    suspend fun archiveQuestion(questionId: Int): Result<Unit>

    suspend fun deleteQuestion(questionId: Int): Result<Unit>

    suspend fun getQuestionSettings(): Result<QuestionSettings>

    suspend fun getNewQuestionCount(userId: Int): Result<QuestionCountModel>

    suspend fun notifyQuestionRead(questionId: Int): Result<Unit>

}
