/*
 * Maps each QuestionsRepository call one-to-one onto QuestionsService, passing the arguments
 * through unchanged. Each call switches to Dispatchers.IO and wraps the service call in
 * runCatchingOnResult, so callers on the main thread get a Result.
 */
package com.melnevex.garvato.flow.horobox.repository

import com.melnevex.garvato.api.qa.QuestionsService
import com.melnevex.garvato.flow.horobox.model.QuestionSettings
import com.melnevex.garvato.flow.horobox.model.qa.QuestionCountModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own. All behaviour comes from questionsService and runCatchingOnResult.
 */
class QuestionsRepositoryImpl(
    val questionsService: QuestionsService,
) : QuestionsRepository {

    override suspend fun getWaitingQuestions(
        length: Int,
        page: Int,
        userId: Int,
        status: String?,
        isOwner: Boolean?
    ): Result<List<QuestionStatusModel>> = withContext(Dispatchers.IO) {
        // The waiting list is the only call that takes a status filter. Length and page go to the
        // service as given, with no bounds check here.
        return@withContext runCatchingOnResult {
            questionsService.getWaitingQuestions(length, page, userId, status, isOwner)
        }
    }

    override suspend fun getCompletedQuestions(
        length: Int,
        page: Int,
        userId: Int,
        isOwner: Boolean?
    ): Result<List<QuestionStatusModel>> = withContext(Dispatchers.IO) {
        // Same paging arguments as the waiting list, but with no status filter.
        return@withContext runCatchingOnResult {
            questionsService.getCompletedQuestions(length, page, userId, isOwner)
        }
    }

    override suspend fun archiveQuestion(questionId: Int): Result<Unit> = withContext(Dispatchers.IO) {
        return@withContext runCatchingOnResult {
            questionsService.archiveQuestion(questionId)
        }
    }

    override suspend fun deleteQuestion(questionId: Int): Result<Unit> = withContext(Dispatchers.IO) {
        return@withContext runCatchingOnResult {
            questionsService.deleteQuestion(questionId)
        }
    }

    override suspend fun getQuestionSettings(): Result<QuestionSettings> = withContext(Dispatchers.IO) {
        return@withContext runCatchingOnResult {
            questionsService.getQuestionSettings()
        }
    }

    /**
     * Forwards to the service method named getNewQuestionsCount, with userId passed as given.
     */
    override suspend fun getNewQuestionCount(userId: Int): Result<QuestionCountModel> = withContext(Dispatchers.IO) {
        return@withContext runCatchingOnResult {
            questionsService.getNewQuestionsCount(userId)
        }
    }

    override suspend fun notifyQuestionRead(questionId: Int): Result<Unit> = withContext(Dispatchers.IO) {
        return@withContext runCatchingOnResult {
            questionsService.notifyQuestionRead(questionId)
        }
    }

}
