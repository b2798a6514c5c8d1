/*
 * Base for screen view models, holding one state value and three LiveData streams for state,
 * one-shot events and error messages. setState stores a state and optionally publishes it.
 * launchCatching runs a suspend block in viewModelScope and passes any failure, converted by
 * error(), to onError, which by default ignores it.
 */
package com.melnevex.garvato.flow.search.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.extension.error
import com.melnevex.garvato.flow.search.data.model.Error
import kotlinx.coroutines.launch

abstract class BaseViewModel<VS : ViewState>(initial: VS) : ViewModel() {

    /**
     * The state is kept apart from viewState so that setState(notify = false) can change it
     * without emitting anything. viewState stays empty until the first notified setState, because
     * the initial state is never published.
     */
    private var state: ViewState = initial

    internal val viewState = MutableLiveData<VS>()

    fun getCurrentState(): VS = state as VS

    internal val event = MutableLiveData<EventAction<Event>>()

    private val dismissFragmentAction: () -> Unit = {}
    private val errorIgnoreAction : (Error) -> Unit = {}

    internal val errorMessage = MutableLiveData<EventAction<Error>>()

    fun launchCatching(
        block: suspend () -> Unit,
        onError: (Error) -> Unit = errorIgnoreAction
    ) {
        viewModelScope.launch {
            runCatching {
                block()
            }.onFailure { onError(it.error()) }
        }
    }

    fun publishEvent(event: Event) {
        // LiveData.setValue must be called on the main thread, so this method and setState must be
        // too.
        this.event.value = EventAction(event)
    }

    fun setState(state: VS, notify: Boolean = true) {
        this.state = state
        if (notify) {
            viewState.value = state
        }
    }

    fun showErrorPopupMessage(error: Error) {
        // Code -1 becomes a NoInternet event instead of an error message, and every other code is
        // sent to errorMessage for the screen to show.
        when (error.code) {
            -1 -> {
                publishEvent(NoInternet)
            }
            else -> {
                error.run {
                    this@BaseViewModel.errorMessage.value = EventAction(this)
                }
            }
        }
    }
}
