/*
 * Holds the paged referral history for the UI. fetchReferralHistory asks the repository for a
 * pager flow, caches it in viewModelScope and stores it, and referralHistoryFlow hands out the
 * stored flow.
 */
package com.melnevex.garvato.flow.referral.history.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.referral.history.repository.ReferralHistoryRepository
import com.melnevex.garvato.models.response.ReferralHistoryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ReferralHistoryViewModel(private val referralHistoryRepository: ReferralHistoryRepository) : ScopedViewModel() {

    /**
     * Stays unset until the coroutine launched by fetchReferralHistory has run, so reading
     * referralHistoryFlow before then throws UninitializedPropertyAccessException.
     */
    private lateinit var _referralHistoryFlow: Flow<PagingData<ReferralHistoryData>>
    val referralHistoryFlow: Flow<PagingData<ReferralHistoryData>>
        get() = _referralHistoryFlow

    fun fetchReferralHistory() {
        viewModelScope.launch {
            try {
                // cachedIn keeps loaded pages in viewModelScope, so a new collector, such as a
                // recreated screen, gets them without reloading. Each call replaces the stored
                // flow with a fresh one.
                _referralHistoryFlow = referralHistoryRepository.fetchReferralHistory().cachedIn(viewModelScope)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
