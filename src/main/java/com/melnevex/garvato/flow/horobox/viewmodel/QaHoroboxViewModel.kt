/*
 * Holds the unread-question count for the Q&A horobox screen as a StateFlow of UiState.
 * loadUnReadQuestionCount fetches the count for userId and moves the state from Loading to Update
 * or Error. setUnReadQuestionCount lets callers overwrite the value directly. unReadQuestionCount
 * gives a synchronous read that is null while loading or after an error.
 */
package com.melnevex.garvato.flow.horobox.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.horobox.domain.qa.GetNewQuestionCountUseCase
import com.melnevex.garvato.flow.horobox.model.qa.QuestionCountModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class QaHoroboxViewModel(
    val getNewQuestionCountUseCase: GetNewQuestionCountUseCase,
) : ViewModel() {

    /**
     * Plain fields set by the caller. Only userId is read here, and it must be set before loading,
     * or 0 is sent.
     */
    var isFromChat = false
    var chatSessionId = 0
    var userId = 0

    val unReadQuestionCountMutableState = MutableStateFlow<UiState<QuestionCountModel?>>(UiState.Initial())
    val unReadQuestionCountState: StateFlow<UiState<QuestionCountModel?>> = unReadQuestionCountMutableState.asStateFlow()

    /**
     * Only Initial and Update carry a value. During a reload the state is Loading, so this reads
     * null.
     */
    val unReadQuestionCount: QuestionCountModel?
        get() = when (val state = unReadQuestionCountState.value) {
            is UiState.Initial -> state.value
            is UiState.Update -> state.value
            else -> null
        }

    fun loadUnReadQuestionCount() {
        viewModelScope.dispatch {
            unReadQuestionCountMutableState.value = UiState.Loading()
            when (val result = getNewQuestionCountUseCase.execute(userId)) {
                is ResultSuccess -> unReadQuestionCountMutableState.value = UiState.Update(value = result.item)
                is ResultFailed -> unReadQuestionCountMutableState.value = UiState.Error(result.failed)
                is ResultLoading -> Unit
            }
        }
    }

    fun setUnReadQuestionCount(value: QuestionCountModel?) {
        // Replaces the state with Update whatever it held before, including Loading or Error.
        unReadQuestionCountMutableState.update {
            UiState.Update(value)
        }
    }
}
