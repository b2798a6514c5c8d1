package unnamed

import com.melnevex.garvato.flow.village.viewmodel.VillageDetailViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.joinAll

suspend fun VillageDetailViewModel.loadVillageMembers() {
    if (chatInfoLoaded) {
        joinAll()
    }
    chatInfoLoaded = true
    _getVillageMembersResultLiveData.value = ResultLoading
    // Only a ResultSuccess appends its items to _villageMembers, but every result is published to
    // the LiveData.
    getVillageMembersUseCase.execute(villageId, currentPage, pageSize).also {
        ((it as? ResultSuccess<*>)?.item as List<Nothing>?)?.let { _villageMembers.addAll(it) }
    }.let { _getVillageMembersResultLiveData.value = it }
    chatInfoLoaded = false
    isMembersLoaded = true
}
