/*
 * Loads a paged monthly teller ranking and the current user's own ranking, and publishes each as a
 * one-shot event exposed as read-only LiveData. Assigning page starts a list load, so refreshData
 * resets page to reload the list and then fetches the user's own entry separately. Only the list
 * load sets the loading flag, and both loads send failures to the same error event.
 */
package com.melnevex.garvato.flow.fortune.teller.viewmodel

import androidx.lifecycle.LiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.flow.fortune.teller.domain.GetMyMonthlyRankingUseCase
import com.melnevex.garvato.flow.fortune.teller.domain.GetTellerMonthlyRankingUseCase
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TellerMonthlyRankingViewModel(val getTellerMonthlyRankingUseCase: GetTellerMonthlyRankingUseCase, val getMyMonthlyRankingUseCase: GetMyMonthlyRankingUseCase) : ScopedViewModel() {
    /**
     * Page size sent with every list request.
     */
    val length = 10
    var isRefreshing = false

    val loadingLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isLoadingLiveData: LiveData<Boolean>
        get() = loadingLiveData
    internal val errorEvent: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val errorLiveData: LiveData<Throwable>
        get() = errorEvent
    internal val monthlyRankingEvent: SingleLiveEvent<List<ShortUserModel>> = SingleLiveEvent()
    val monthlyRankingLiveData: LiveData<List<ShortUserModel>>
        get() = monthlyRankingEvent
    internal val myRankingEvent: SingleLiveEvent<ShortUserModel> = SingleLiveEvent()
    val myRankingLiveData: LiveData<ShortUserModel>
        get() = myRankingEvent

    // Changing the page reloads the ranking list
    var page: Int = 0
        set(value) {
            // Any assignment starts a new list load, even one that repeats the current value.
            field = value
            getMonthlyRanking()
        }

    /**
     * Reads the loading event's current value, which is false before any load has started.
     */
    val isLoading: Boolean
        get() = isLoadingLiveData.value
                ?: false

    fun getMonthlyRanking(): Job = launch {
        loadingLiveData.value = true
        // Results that are neither ResultSuccess nor ResultFailed change no data, but the loading
        // flag is still cleared below.
        when (val result = getTellerMonthlyRankingUseCase.execute(page, length)) {
            is ResultSuccess -> monthlyRankingEvent.value = result.item
            is ResultFailed -> errorEvent.value = result.failed
            else -> {}
        }
        loadingLiveData.value = false
    }

    fun getMyMonthlyRanking(): Job = launch {
        when (val result = getMyMonthlyRankingUseCase.execute()) {
            is ResultSuccess -> myRankingEvent.value = result.item
            is ResultFailed -> errorEvent.value = result.failed
            else -> {}
        }
    }

    fun refreshData() {
        // This assignment runs getMonthlyRanking through the setter, so no explicit list call is
        // needed.
        page = 0
        getMyMonthlyRanking()
    }
}
