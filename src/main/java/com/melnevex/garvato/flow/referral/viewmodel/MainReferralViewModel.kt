/*
 * Loads the sections of a referral screen (referral code, silver coin balance, banner, missions,
 * personal progress, how-to and terms) through one use case each, and turns each result into a
 * MainReferralUiState emitted on a shared flow. loadAllData starts all fetches side by side inside
 * a supervisor scope, each with its own exception handler, and emits HideLoading once the whole
 * batch completes. For code, coins, banner and progress, a failed result or a thrown exception
 * both lead to a state with no data, while mission and how-to failures emit nothing. The mission
 * dialog detail and reward claims go through separate one-shot LiveData events instead of the
 * flow.
 */
package com.melnevex.garvato.flow.referral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.flow.referral.domain.ClaimRewardAndRefreshDataUseCase
import com.melnevex.garvato.flow.referral.domain.ClaimRewardByMissionIdUseCase
import com.melnevex.garvato.flow.referral.domain.FetchHowToAndTermUseCase
import com.melnevex.garvato.flow.referral.domain.FetchMyReferralCodeUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralBannerUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralMissionDialogDetailUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralMissionUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralMyProgressUseCase
import com.melnevex.garvato.flow.referral.domain.FetchSilverCoinBalanceUseCase
import com.melnevex.garvato.models.data.MainReferralClaimCoinData
import com.melnevex.garvato.models.response.ReferralMissionDialogDetailResponse
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class MainReferralViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val fetchMyReferralCodeUseCase: FetchMyReferralCodeUseCase,
    private val fetchReferralBannerUseCase: FetchReferralBannerUseCase,
    private val fetchSilverCoinBalanceUseCase: FetchSilverCoinBalanceUseCase,
    val fetchReferralMissionDialogDetailUseCase: FetchReferralMissionDialogDetailUseCase,
    private val fetchReferralMissionUseCase: FetchReferralMissionUseCase,
    private val fetchReferralMyProgressUseCase: FetchReferralMyProgressUseCase,
    private val fetchHowToAndTermUseCase: FetchHowToAndTermUseCase,
    val claimRewardByMissionIdUseCase: ClaimRewardByMissionIdUseCase,
    private val claimRewardAndRefreshDataUseCase: ClaimRewardAndRefreshDataUseCase
) : ScopedViewModel() {
    /**
     * Every state reaches the collector in order, however close together the fetches finish: the
     * flow buffers them instead of keeping only the latest. A new collector gets the last state.
     */
    val uiState: MutableSharedFlow<MainReferralUiState> = MutableSharedFlow(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
    val referralMissionDialogDetailEvent: SingleLiveEvent<Result<ReferralMissionDialogDetailResponse>> =
        SingleLiveEvent()
    internal val claimRewardEvent: SingleLiveEvent<Result<Unit>> = SingleLiveEvent()
    /**
     * Logs only the message, and a throwable without a message logs the text "null", since
     * toString is called on the nullable value.
     */
    val handleException = CoroutineExceptionHandler { _, throwable ->
        AdLog.e("referral", throwable.message.toString())
    }
    /**
     * A thrown exception in the referral code fetch ends in the same fallback state as a
     * ResultFailed; the silver coin, banner and progress handlers below work the same way for
     * their sections.
     */
    val handleExceptionMyRefCode = CoroutineExceptionHandler { _, _ ->
        handleFetchMyRefCodeFailed()
    }
    val handleExceptionSilverCoin = CoroutineExceptionHandler { _, _ ->
        handleFetchSilverCoinFailed()
    }
    val handleExceptionBanner = CoroutineExceptionHandler { _, _ ->
        handleFetchBannerFailed()
    }
    /**
     * Unlike the handlers for the other sections, this one only logs, so an exception while
     * fetching missions leaves that section without any new state.
     */
    val handleExceptionMission = CoroutineExceptionHandler { _, throwable ->
        AdLog.e("referral", throwable.message.toString())
    }
    val handleExceptionMyProgress = CoroutineExceptionHandler { _, _ ->
        handleFetchMyProgressFiled()
    }

    /**
     * Holds the code from the last successful fetch and keeps its previous value, initially empty,
     * when a fetch fails.
     */
    var myRefCode = ""
    var missionIdFlow = ""

    fun getMainReferralUiState(): SharedFlow<MainReferralUiState> = uiState
    fun getReferralMissionDialogDetail(): LiveData<Result<ReferralMissionDialogDetailResponse>> =
        referralMissionDialogDetailEvent
    fun getClaimRewardByMissionId(): LiveData<Result<Unit>> {
        return claimRewardEvent
    }

    /**
     * This emit, and each one in the failure handlers below, runs in a new coroutine on the scope
     * inherited from ScopedViewModel. The caller does not wait for it, so it can be called from
     * non-suspending code such as completion callbacks.
     */
    fun emitHideLoading() = launch {
        uiState.emit(MainReferralUiState.HideLoading)
    }

    /**
     * Emits the section with null data so the UI can show its failed state instead of waiting; it
     * is reached from both fetchBanner and handleExceptionBanner.
     */
    fun handleFetchBannerFailed() = launch {
        uiState.emit(MainReferralUiState.FetchBanner(null))
    }

    fun handleFetchMyProgressFiled() = launch {
        uiState.emit(MainReferralUiState.FetchMyProgress(null))
    }

    fun handleFetchMyRefCodeFailed() = launch {
        uiState.emit(MainReferralUiState.FetchMyRefCode())
    }

    fun handleFetchSilverCoinFailed() = launch {
        uiState.emit(MainReferralUiState.FetchSilverCoin(null))
    }

    /**
     * Each fetch method maps one use case result: success emits its state, loading is skipped, and
     * failure either goes to a fallback emit or is dropped.
     */
    suspend fun fetchBanner() {
        when (val result = fetchReferralBannerUseCase.execute()) {
            is ResultSuccess -> {
                uiState.emit(MainReferralUiState.FetchBanner(result.item))
            }

            is ResultFailed -> {
                handleFetchBannerFailed()
            }

            is ResultLoading -> {
                // ignore loading state
            }
        }
    }

    suspend fun fetchHowToAndTerm() {
        when (val result = fetchHowToAndTermUseCase.execute()) {
            is ResultSuccess -> {
                uiState.emit(MainReferralUiState.FetchHowToAndTerm(result.item))
            }

            is ResultFailed -> {
                // ignore failure state
            }

            is ResultLoading -> {
                // ignore loading state
            }
        }
    }

    suspend fun fetchMyRefCode() {
        when (val result = fetchMyReferralCodeUseCase.execute()) {
            is ResultSuccess -> {
                // A success with no item or no code still counts as success, so it stores and
                // emits an empty code.
                val myRefCode = result.item?.referralCode.orEmpty()
                this.myRefCode = myRefCode
                uiState.emit(MainReferralUiState.FetchMyRefCode(myRefCode))
            }

            is ResultLoading -> {
                // ignore loading state
            }

            is ResultFailed -> {
                handleFetchMyRefCodeFailed()
            }
        }
    }

    /**
     * Posts the Result unchanged, so observers must handle the success, failure and loading cases
     * themselves; this runs on viewModelScope, not the inherited scope.
     */
    fun fetchReferralMissionDialogDetail() {
        viewModelScope.launch {
            referralMissionDialogDetailEvent.postValue(fetchReferralMissionDialogDetailUseCase.execute())
        }
    }

    suspend fun fetchMyProgress() {
        when (val result = fetchReferralMyProgressUseCase.execute()) {
            is ResultSuccess -> {
                uiState.emit(MainReferralUiState.FetchMyProgress(result.item))
            }

            is ResultFailed -> {
                handleFetchMyProgressFiled()
            }

            is ResultLoading -> {
                // ignore loading state
            }
        }
    }

    /**
     * Failures are dropped here, so after a failed mission fetch the last emitted missions state,
     * if any, stays in place.
     */
    suspend fun fetchMissions() {
        when (val result = fetchReferralMissionUseCase.execute()) {
            is ResultSuccess -> {
                uiState.emit(MainReferralUiState.FetchMissions(result.item))
            }

            is ResultLoading -> Unit
            is ResultFailed -> {
                // ignore failed state
            }
        }
    }

    suspend fun fetchSilverCoinBalance() {
        when (val result = fetchSilverCoinBalanceUseCase.execute()) {
            is ResultSuccess -> {
                uiState.emit(MainReferralUiState.FetchSilverCoin(result.item))
            }

            is ResultFailed -> {
                handleFetchSilverCoinFailed()
            }

            is ResultLoading -> {
                // ignore loading state
            }
        }
    }

    /**
     * Reloads without first emitting ShowLoading, unlike fetchInitialData, though HideLoading
     * still follows when the batch ends.
     */
    fun refreshAllData() {
        loadAllData()
    }

    fun loadAllData() {
        // handleException here catches anything escaping the supervisor scope itself; a failure in
        // a child goes to the handler given to that child.
        launch(context = dispatchers.main + handleException) {
            // each section has its own failure handler, so one failing fetch does not cancel the others
            supervisorScope {
                launch(handleExceptionMyRefCode) { fetchMyRefCode() }
                launch(handleExceptionSilverCoin) { fetchSilverCoinBalance() }
                launch(handleExceptionBanner) { fetchBanner() }
                launch(handleExceptionMission) { fetchMissions() }
                launch(handleExceptionMyProgress) { fetchMyProgress() }
                launch(handleException) { fetchHowToAndTerm() }
            }
        }.invokeOnCompletion {
            emitHideLoading()
        }
    }

    //region retry
    fun retryFetchMyProgress(): DisposableHandle = viewModelScope.launch(
        dispatchers.main + handleExceptionMyProgress
    ) {
        // ShowLoading is emitted inside the coroutine just before the fetch, so it precedes this
        // fetch's result on the flow. The method returns the handle from invokeOnCompletion rather
        // than the Job, so callers can only remove the completion callback, not cancel the retry.
        uiState.emit(MainReferralUiState.ShowLoading)
        fetchMyProgress()
    }.invokeOnCompletion {
        emitHideLoading()
    }

    fun retryFetchMyRefCode(): DisposableHandle =
        viewModelScope.launch(
            context = dispatchers.main + handleExceptionMyRefCode
        ) {
            // Same sequence as retryFetchMyProgress: ShowLoading, then the fetch, then HideLoading
            // when the job ends.
            uiState.emit(MainReferralUiState.ShowLoading)
            fetchMyRefCode()
        }.invokeOnCompletion {
            emitHideLoading()
        }

    fun retryFetchSilverCoin(): DisposableHandle =
        viewModelScope.launch(
            context = dispatchers.main + handleExceptionSilverCoin
        ) {
            // Same sequence as the other retries, with the silver coin handler turning a thrown
            // exception into the empty balance state.
            uiState.emit(MainReferralUiState.ShowLoading)
            fetchSilverCoinBalance()
        }.invokeOnCompletion {
            emitHideLoading()
        }
    //endregion

    fun fetchInitialData() {
        // With an unlimited buffer, tryEmit neither fails nor suspends, so ShowLoading is queued
        // synchronously ahead of anything the fetches emit.
        uiState.tryEmit(MainReferralUiState.ShowLoading)
        loadAllData()
    }

    fun claimRewardAndRefreshData(missionId: String): Flow<MainReferralClaimCoinData> {
        // Hands back the use case's flow untouched; collecting it is left to the caller, on
        // whatever scope the caller uses.
        return claimRewardAndRefreshDataUseCase.execute(missionId)
    }

    fun claimRewardByMissionId(missionId: String) {
        launch {
            // Launched on the inherited scope rather than viewModelScope; the Result, whatever its
            // case, is posted to claimRewardEvent.
            claimRewardEvent.postValue(claimRewardByMissionIdUseCase.execute(missionId))
        }
    }
}
