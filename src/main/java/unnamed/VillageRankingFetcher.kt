/*
 * Loads the current user's village and publishes it to the view model's LiveData. It first fetches
 * the membership and then fetches the detail for that membership's village. Any exception, any
 * non-success result, a null membership or a village id of 0 ends the fetch without changing the
 * LiveData.
 */
package unnamed

import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.flow.village.model.VillageMember
import com.melnevex.garvato.flow.village.viewmodel.VillageRankingViewModel
import com.melnevex.garvato.utils.ResultSuccess

class VillageRankingFetcher(
    private val viewModel: VillageRankingViewModel,
) {
    suspend fun fetch() {
        val result = runCatching {
            viewModel.getMembershipUseCase.execute()
        }.getOrNull() ?: return

        if (result !is ResultSuccess) return

        val membership = result.item as VillageMember? ?: return
        // A village id of 0 is treated as having no village.
        val villageId = membership.villageId.takeIf { it != 0 } ?: return

        val detail = runCatching {
            viewModel.getVillageDetailUseCase.execute(villageId)
        }.getOrNull() ?: return

        if (detail is ResultSuccess) {
            viewModel._currentUserVillageLiveData.value = detail.item as Village?
        }
    }
}
