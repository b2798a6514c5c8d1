/*
 * Loads a paged village ranking with the chosen sort, period and direction, and separately finds
 * the current user's own village. getVillageRanking posts each page's Result and, while no user
 * village is known, starts fetchCurrentUserVillage, which chains a membership lookup into a detail
 * lookup by that villageId. Once that succeeds, the value is kept in its LiveData and later
 * ranking loads skip both lookups.
 */
package com.melnevex.garvato.flow.village.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.asLiveData
import com.melnevex.garvato.flow.village.domain.GetMembershipUseCase
import com.melnevex.garvato.flow.village.domain.GetVillageDetailUseCase
import com.melnevex.garvato.flow.village.domain.GetVillagesUseCase
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.flow.village.enums.VillageSortOption
import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VillageRankingViewModel(
    internal val getVillagesUseCase: GetVillagesUseCase,
    internal val getVillageDetailUseCase: GetVillageDetailUseCase,
    internal val getMembershipUseCase: GetMembershipUseCase
) : ScopedViewModel() {

    var currentPage: Int = 0
    var isRefreshing: Boolean = false
    /**
     * True only from just before the ranking request until its result is posted.
     */
    var isLoading: Boolean = false
        internal set
    var sortOption: VillageSortOption = VillageSortOption.REVENUE
    var periodOption: VillagePeriodOption = VillagePeriodOption.DAILY

    var sortDescending: Boolean = true
    val pageSize: Int = 30

    var isFirstLoad: Boolean = true

    internal val _getVillagesResultLiveData = MutableLiveData<Result<List<Village>>>()
    val getVillagesResultLiveData: LiveData<Result<List<Village>>>
        get() = _getVillagesResultLiveData.asLiveData()

    internal val _currentUserVillageLiveData = MutableLiveData<Village>()
    val currentUserVillageLiveData: LiveData<Village>
        get() = _currentUserVillageLiveData.asLiveData()

    /**
     * Null until fetchCurrentUserVillage has succeeded once.
     */
    fun getCurrentUserVillage(): Village? {
        return _currentUserVillageLiveData.value
    }

    fun getVillageRanking(): Job {
        return launch {
            isLoading = true
            val result = getVillagesUseCase.execute(currentPage, pageSize, sortOption, periodOption, sortDescending)
            _getVillagesResultLiveData.value = result
            isLoading = false
            // Failed lookups leave this null, so every ranking load tries again; the new job is
            // launched and not awaited.
            if (_currentUserVillageLiveData.value == null) {
                fetchCurrentUserVillage()
            }
        }
    }

    // Looks up the village the current user belongs to
    fun fetchCurrentUserVillage(): Job {
        return launch {
            val membership = getMembershipUseCase.execute()
            if (membership is ResultSuccess) {
                // A success with a null membership item yields null here, which fails the next
                // check, so nothing is posted.
                val village = membership.item?.let { getVillageDetailUseCase.execute(it.villageId) }
                if (village is ResultSuccess) {
                    _currentUserVillageLiveData.value = village.item
                }
            }
        }
    }
}
