/*
 * Loads a village's detail into the view model by publishing a loading state to its live data and
 * then the use case's result for the current village id.
 */
package unnamed

import com.melnevex.garvato.flow.village.viewmodel.VillageDetailViewModel
import com.melnevex.garvato.utils.ResultLoading
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

suspend fun LoadVillageDetailCoroutine(model:VillageDetailViewModel) {
    if (model.membershipLoaded) {
        val jobs = emptyArray<Job>()
        joinAll(*jobs)
    }

    // The flag stays true while the use case runs and is cleared only after its result has been
    // posted.
    model.membershipLoaded = true
    model._getVillageDetailResultLiveData.value = ResultLoading
    val useCase = model.getVillageDetailUseCase
    val villageId = model.villageId
    val result = useCase.execute(villageId)
    model._getVillageDetailResultLiveData.value = result
    model.membershipLoaded = false
    model.isVillageDetailLoaded = true
}
