/*
 * Gives view models a coroutine scope on Dispatchers.Main, backed by a SupervisorJob so one
 * failing child does not cancel its siblings. Uncaught coroutine exceptions are only logged.
 * Failures passed to onFailure are posted to errorLiveEvent for observers, and child coroutines
 * are cancelled when the view model is cleared.
 */
package com.melnevex.garvato.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnevex.garvato.extension.LaunchSafe
import com.melnevex.garvato.extension.LiveEvent
import com.melnevex.garvato.utils.AdLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

open class ScopedViewModel : ViewModel(), CoroutineScope, LaunchSafe {

    private val job: CompletableJob = SupervisorJob()
    /**
     * Every coroutine started through this class's CoroutineScope shares this job and handler. The
     * handler sees only exceptions that nothing else caught, and it logs the message and context
     * without rethrowing.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job + object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AdLog.e(TAG, "Problem with Coroutine caused by ${exception.message} in context $context")
        }
    })
    val errorLiveEvent = LiveEvent<Throwable>()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onFailure(t: Throwable) {
        errorLiveEvent.postValue(t)
    }

    override fun onCancellation(e: CancellationException) {
        e.printStackTrace()
    }

    override fun onCleared() {
        // cancelChildren leaves the job itself active, so the scope still accepts launches.
        // Cancelling before super.onCleared stops pending work from reaching a cleared model.
        scope.coroutineContext.cancelChildren()
        super.onCleared()
    }


    fun <T> launchPagingAsync(
        execute: (suspend () -> Flow<T>),
        onSuccess: (Flow<T>) -> Unit
    ) {
        // Runs in viewModelScope, not the scope above, so the logging handler and errorLiveEvent
        // are not involved. An Exception from execute or onSuccess is only printed, and if execute
        // throws, onSuccess never runs.
        viewModelScope.launch {
            try {
                val resultFlow = execute()
                onSuccess.invoke(resultFlow)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    companion object {
        const val TAG = "ScopedViewModel"
    }
}
