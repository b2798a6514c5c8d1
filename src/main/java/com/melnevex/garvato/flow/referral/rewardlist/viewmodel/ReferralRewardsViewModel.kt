/*
 * Holds the paged reward stream for the screen. It builds the stream from the repository inside
 * viewModelScope and caches it there, so loaded pages outlive configuration changes. fetchRewards
 * must run, and its coroutine must finish, before rewardsFlow is read.
 */
package com.melnevex.garvato.flow.referral.rewardlist.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.flow.referral.rewardlist.repository.ReferralRewardRepository
import com.melnevex.garvato.models.data.BaseRedeemRewardData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ReferralRewardsViewModel(
    private val repository: ReferralRewardRepository,
) : ScopedViewModel() {

    // Assigned once fetchRewards has built the cached pager flow
    private lateinit var _rewardsFlow: Flow<PagingData<BaseRedeemRewardData>>

    /**
     * Reading this before the coroutine in fetchRewards has assigned the backing field throws
     * UninitializedPropertyAccessException.
     */
    val rewardsFlow: Flow<PagingData<BaseRedeemRewardData>>
        get() = _rewardsFlow

    fun fetchRewards() {
        viewModelScope.launch {
            try {
                // cachedIn shares the loaded pages within viewModelScope, so a collector that
                // subscribes again after a rotation gets them without rebuilding the pager.
                // Calling fetchRewards again replaces the flow with a new pager.
                _rewardsFlow = repository.fetchRewards().cachedIn(viewModelScope)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
