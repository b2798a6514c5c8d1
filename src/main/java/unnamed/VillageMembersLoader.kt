package unnamed

import com.melnevex.garvato.flow.village.viewmodel.VillageDetailViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

suspend fun VillageDetailViewModel.loadVillageMembers() {
    // A call made while an earlier one is still loading returns at once, so a page is appended
    // only once.
    if (isMembersLoading) {
        return
    }
    isMembersLoading = true
    try {
        _getVillageMembersResultLiveData.value = ResultLoading
        // Only a ResultSuccess appends its items to _villageMembers, but every result is published
        // to the LiveData.
        getVillageMembersUseCase.execute(villageId, currentPage, pageSize).also {
            ((it as? ResultSuccess<*>)?.item as List<Nothing>?)?.let { _villageMembers.addAll(it) }
        }.let { _getVillageMembersResultLiveData.value = it }
        isMembersLoaded = true
    } finally {
        isMembersLoading = false
    }
}
