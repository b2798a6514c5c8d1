/*
 * Loads the current user's village membership once and publishes the result. An id of -1 means not
 * yet known; success stores the member's villageId, or 0 when the item is null, and a failed
 * result whose error code is 404 also stores 0.
 */
package unnamed

import com.melnevex.garvato.flow.village.model.VillageMember
import com.melnevex.garvato.flow.village.viewmodel.VillageDetailViewModel
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineScope

class FetchUserVillageLambda(@JvmField val viewModel: VillageDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.currentUserVillageId != -1) return

        val result = viewModel.getMembershipUseCase.execute()
        when (result) {
            is ResultSuccess<*> -> viewModel.currentUserVillageId = (result.item as VillageMember?)?.villageId ?: 0
            is ResultFailed -> {
                (result.failed as? ResponseErrorModel)?.also {
                    if (it.errorCode == 404) {
                        viewModel.currentUserVillageId = 0
                    }
                }
            }
            else -> {}
        }

        // Posted for every fetched result, including failures that leave the id at -1.
        viewModel._getMembershipResultLiveData.value = result
    }
}
