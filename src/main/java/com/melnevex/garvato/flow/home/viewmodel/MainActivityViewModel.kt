/*
 * Backs the main activity. It loads the referral menu configuration and the referral dialog
 * details into two SingleLiveEvent holders, passes live category loading to loadLiveCategory, and
 * offers a suspend check of the priority question queue. Both referral fetches run in
 * viewModelScope and post ResultLoading first, then the use case's Result, so observers see a
 * loading state before the outcome.
 */
package com.melnevex.garvato.flow.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.flow.horobox.domain.CheckPriorityQueueUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveCategoryUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralDialogDetailUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralMenuConfigUseCase
import com.melnevex.garvato.models.response.ReferralDialogDetailResponse
import com.melnevex.garvato.models.response.ReferralMenuConfigResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading
import kotlinx.coroutines.launch
import unnamed.loadLiveCategory

class MainActivityViewModel(
        val getLiveCategoryUseCase: GetLiveCategoryUseCase,
        val fetchReferralMenuConfigUseCase: FetchReferralMenuConfigUseCase,
        private val fetchReferralDialogDetailUseCase: FetchReferralDialogDetailUseCase,
        private val checkPriorityQaQueueUseCase: CheckPriorityQueueUseCase
) : ViewModel() {

    /**
     * The field is public and mutable, so outside code can post to it.
     * getEnableReferralHamburgerMenu returns the same object as read-only LiveData.
     */
    val referralMenuLiveData = SingleLiveEvent<Result<ReferralMenuConfigResponse>>()
    private val referralDialogLiveData = SingleLiveEvent<Result<ReferralDialogDetailResponse>>()

    var pendingRequestCount: Int = 0

    fun getEnableReferralHamburgerMenu(): LiveData<Result<ReferralMenuConfigResponse>> = referralMenuLiveData

    fun getReferralDialogDetail(): LiveData<Result<ReferralDialogDetailResponse>> = referralDialogLiveData

    // The list is kept for the live publisher's default category (LivePublisherActivity reads it).
    fun getLiveCategory() = loadLiveCategory(this)

    fun fetchReferralMenuConfig() {
        viewModelScope.launch {
            referralMenuLiveData.postValue(ResultLoading)
            val result = fetchReferralMenuConfigUseCase.execute()
            // The Result is posted as it is, success or failure, and replaces the loading value.
            referralMenuLiveData.postValue(result)
        }
    }

    fun fetchReferralDialogDetail() {
        viewModelScope.launch {
            referralDialogLiveData.postValue(ResultLoading)
            val result = fetchReferralDialogDetailUseCase.execute()
            referralDialogLiveData.postValue(result)
        }
    }

    /**
     * Not launched in viewModelScope. The caller's coroutine runs it, so cancellation follows the
     * caller's scope, and the Result is returned to the caller instead of being posted.
     */
    suspend fun checkPriorityQaQueue(questionId : Int) : Result<Unit> {
        return checkPriorityQaQueueUseCase.execute(questionId)
    }

}
