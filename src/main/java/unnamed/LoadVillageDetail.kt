/*
 * Suspends to run the village detail use case for the view model's villageId.
 */
package unnamed

import com.melnevex.garvato.flow.village.viewmodel.VillageDetailViewModel

suspend fun VillageDetailViewModel.LoadVillageDetail() =
        getVillageDetailUseCase.execute(villageId)
