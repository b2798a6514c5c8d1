/*
 * Pages through the Q&A questions of one chat session for a selected filter (queued, completed or
 * expired), and lets the screen delete, archive or mark items read. Calls to loadQuestions only
 * queue a request on loadChannel. One coroutine started in init consumes that channel, so loads
 * run one at a time in the order they were sent. Each load looks up the chat to find a provider
 * id, fetches a page of 20 with the use case that matches the filter, appends it to questions and
 * publishes a copy through questionsState. The removal methods edit that same list and publish
 * again, while delete and archive report their progress through moveQuestionFromInboxState.
 */
package com.melnevex.garvato.flow.horobox.viewmodel

import com.melnevex.garvato.GarvaToApplication
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.chat.domain.GetChatInfoUseCase
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.horobox.domain.CheckPriorityQueueUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.ArchiveHoroboxQuestionUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.DeleteHoroboxQuestionUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.GetCompletedQuestionsUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.GetExpiredQuestionsUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.GetWaitingQuestionsUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.NotifyQuestionReadUseCase
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QaHoroboxItemsViewModel(
    application: Application,
    private val getChatInfoUseCase: GetChatInfoUseCase,
    private val checkPriorityQueueUseCase: CheckPriorityQueueUseCase,
    private val getWaitingQuestionsUseCase: GetWaitingQuestionsUseCase,
    private val getCompletedQuestionsUseCase: GetCompletedQuestionsUseCase,
    private val getExpiredQuestionsUseCase: GetExpiredQuestionsUseCase,
    val notifyQuestionReadUseCase: NotifyQuestionReadUseCase,
    val archiveQuestionUseCase: ArchiveHoroboxQuestionUseCase,
    private val deleteQuestionUseCase: DeleteHoroboxQuestionUseCase,
) : AndroidViewModel(application) {

    /**
     * Any filter value other than COMPLETED or EXPIRED falls through to the waiting-questions load
     * in processLoadQuestionQueue.
     */
    companion object {
        const val QA_FILTER_QUEUED = 1
        const val QA_FILTER_COMPLETED = 2
        const val QA_FILTER_EXPIRED = 3
    }

    /**
     * Zero means no session: loadChatInfo then returns null and the provider id used for loading
     * becomes 0.
     */
    var chatSessionId: Int = 0
    var isProvider: Boolean = false
    /**
     * Zero-based page index passed to the use cases. It is reset to 0 on reload and advanced only
     * after a load yields a list, so two successful loads leave it at 2.
     */
    var currentPage = 0
        private set
    /**
     * Stays true after a reload that failed or returned a loading result, because only a
     * successful load clears it.
     */
    var isReloading = false
        private set

    /**
     * True if the questions list has been reloaded
     */
    var wasReloaded = false
        private set
    /**
     * Read on first use, then kept for the life of the ViewModel, so a later change of active user
     * is not seen here.
     */
    private val currentUserLazy = lazy {
        GarvaToApplication.activeUser.user
    }

    /**
     * Holds up to five pending load requests; a sixth send suspends until the consumer catches up.
     */
    internal val loadChannel = Channel<Boolean>(5)
    var filter = QA_FILTER_QUEUED
    var isFirstLoad = true
        private set

    /**
     * All pages loaded so far, in load order, edited in place by loads and removals; observers
     * receive copies only.
     */
    val questions = arrayListOf<QuestionStatusModel>()
    private val mutableQuestionsState = MutableStateFlow<UiState<List<QuestionStatusModel>>>(
        UiState.Initial()
    )
    val questionsState = mutableQuestionsState.asStateFlow()
    var hasNextPage = true
        private set

    /**
     * Rendezvous channel: the send in notifyQuestionRead suspends until a collector of
     * questionReadEvent takes the id, and each id reaches only one collector.
     */
    val questionReadChannel = Channel<Int>()
    val questionReadEvent = questionReadChannel.receiveAsFlow()

    val mutableMoveQuestionState = MutableStateFlow<UiState<Unit>>(
        UiState.Initial()
    )
    val moveQuestionFromInboxState = mutableMoveQuestionState.asStateFlow()

    /**
     * consumeEach awaits each processLoadQuestionQueue before taking the next request, which keeps
     * currentPage and questions consistent between loads.
     */
    init {
        viewModelScope.launch (Dispatchers.Main) {
            loadChannel.consumeEach { processLoadQuestionQueue(it) }
        }
    }

    /**
     * Passing true makes the queued load clear the list and restart from page 0.
     */
    fun loadQuestions(reload: Boolean = false) {
        viewModelScope.dispatch {
            loadChannel.send(reload)
        }
    }

    fun getQuestionPosition(question: QuestionStatusModel): Int {
        return getQuestionPosition(question.id)
    }

    /**
     * Returns -1 when no loaded question has this id.
     */
    fun getQuestionPosition(questionId: Int): Int {
        return questions.indexOfFirst { it.id == questionId }
    }

    /**
     * The id is emitted only after the use case returns without throwing.
     */
    fun notifyQuestionRead(question: QuestionStatusModel) {
        viewModelScope.dispatch {
            notifyQuestionReadUseCase.execute(question)
            questionReadChannel.send(question.id)
        }
    }

    /**
     * Every result that is not ResultFailed, including ResultLoading, counts as success.
     */
    suspend fun checkPriorityQueue(question: QuestionStatusModel): Result<Unit> {
        return when (val result = checkPriorityQueueUseCase.execute(question.id)) {
            is ResultFailed -> Result.failure((result.failed))
            else -> Result.success(Unit)
        }
    }

    fun deleteQuestion(question: QuestionStatusModel) {
        viewModelScope.dispatch {
            mutableMoveQuestionState.value = UiState.Loading()
            // The question leaves the local list only on success; a loading result leaves the
            // state at Loading.
            when (val result = deleteQuestionUseCase.execute(question)) {
                is ResultFailed -> mutableMoveQuestionState.value = UiState.Error(result.failed)
                is ResultLoading -> mutableMoveQuestionState.value = UiState.Loading()
                is ResultSuccess -> {
                    removeQuestion(question)
                    mutableMoveQuestionState.value = UiState.Update(Unit)
                }
            }
        }
    }

    fun archiveQuestion(question: QuestionStatusModel) {
        viewModelScope.dispatch {
            mutableMoveQuestionState.value = UiState.Loading()
            when (val result = archiveQuestionUseCase.execute(question)) {
                is ResultFailed -> mutableMoveQuestionState.value = UiState.Error(result.failed)
                is ResultLoading -> mutableMoveQuestionState.value = UiState.Loading()
                is ResultSuccess -> {
                    removeQuestion(question)
                    mutableMoveQuestionState.value = UiState.Update(Unit)
                }
            }
        }
    }

    private suspend fun processLoadQuestionQueue(reload: Boolean) {
        if (reload) {
            // reset loader by clear current page
            currentPage = 0
            // and clear list
            questions.clear()
        }
        // Recorded before loading so observers can tell a reload from a next-page load while
        // Loading is shown.
        isReloading = reload

        mutableQuestionsState.update { UiState.Loading() }

        val loadChatInfo = loadChatInfo()
        // Takes the last chat user whose id differs from the current user's, or 0 when chat info
        // or such a user is missing. If the current user is null, every user differs, so the last
        // user is picked.
        val providerId = loadChatInfo?.users?.lastOrNull {
            it.userId != currentUserLazy.value?.userId
        }?.userId ?: 0
        // A thrown failure sets the Error state and yields null, and a ResultLoading also yields
        // null. Either way nothing below runs, and after a ResultLoading the state stays at
        // Loading.
        try {
            when (filter) {
                QA_FILTER_COMPLETED -> loadCompletedQuestions(providerId)
                QA_FILTER_EXPIRED -> loadExpiredQuestions(providerId)
                else -> loadWaitingQuestions(providerId)
            }
        } catch (t: Throwable) {
            mutableQuestionsState.update { UiState.Error(t) }
            null
        }?.let { newQuestions ->
            hasNextPage = newQuestions.count() >= 20
            // hasNextPage, set just above, is true only for a full page, so 20 items gives true
            // and 13 gives false. The page counter moves only here, so a load that yields no list
            // retries the same page.
            currentPage++
            wasReloaded = reload
            isReloading = false
            questions += newQuestions
            // Publishing a copy keeps later in-place edits of questions out of the list already
            // emitted.
            mutableQuestionsState.update { UiState.Update(questions.toMutableList()) }

            isFirstLoad = false
        }
    }

    suspend fun loadChatInfo(): ChatInfoModel? {
        // Without a session, no use case call is made.
        if (chatSessionId == 0) return null
        return when (val result = getChatInfoUseCase.execute(chatSessionId)) {
            is ResultLoading -> null
            is ResultSuccess -> result.item
            is ResultFailed -> {
                AdLog.w("QaHoroboxItemsViewModel", "Cannot get chat info", result.failed)
                null
            }
        }
    }

    /**
     * A ResultFailed is thrown so that processLoadQuestionQueue catches it and publishes it as
     * Error. Page size 20 matches the full-page check there.
     */
    suspend fun loadWaitingQuestions(providerId: Int): List<QuestionStatusModel>? {
        val result = getWaitingQuestionsUseCase.execute(
            20,
            currentPage,
            providerId,
            !isProvider
        )

        return when (result) {
            is ResultLoading -> null
            is ResultFailed -> throw result.failed
            is ResultSuccess -> result.item
        }
    }

    private suspend fun loadCompletedQuestions(providerId: Int): List<QuestionStatusModel>? {
        val result = getCompletedQuestionsUseCase.execute(
            20,
            currentPage,
            providerId,
            !isProvider
        )

        return when (result) {
            is ResultLoading -> null
            is ResultFailed -> throw result.failed
            is ResultSuccess -> result.item
        }
    }

    private suspend fun loadExpiredQuestions(providerId: Int): List<QuestionStatusModel>? {
        val result = getExpiredQuestionsUseCase.execute(
            20,
            currentPage,
            providerId,
            !isProvider
        )

        return when (result) {
            is ResultLoading -> null
            is ResultFailed -> throw result.failed
            is ResultSuccess -> result.item
        }
    }

    fun removeQuestion(question: QuestionStatusModel) {
        removeQuestion(question.id)
    }

    /**
     * Throws for a position outside the list, as ArrayList.removeAt does.
     */
    fun removeQuestionAt(position: Int) {
        questions.removeAt(position)
        mutableQuestionsState.update { UiState.Update(questions.toMutableList()) }
    }

    fun removeQuestion(questionId: Int) {
        // Removes every entry with this id and publishes the list even when nothing matched.
        questions.removeIf { it.id == questionId }
        mutableQuestionsState.update { UiState.Update(questions.toMutableList()) }
    }
}
