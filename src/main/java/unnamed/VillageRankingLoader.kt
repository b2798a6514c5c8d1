/*
 * Loads one page of villages for the ranking view model under a mutex, so overlapping load calls
 * run one after another. It publishes Loading and then the use case result to the villages
 * LiveData. On a successful first page, it fills the current user village once, taking it from the
 * list when a member village is present and otherwise fetching it separately.
 */
package unnamed

import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.flow.village.viewmodel.VillageRankingViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class VillageRankingLoader(
    private val viewModel: VillageRankingViewModel,
) {

    private val loadMutex = Mutex()

    suspend fun load() {
        loadMutex.withLock {
        viewModel.apply {

            // The requested page is captured first, so the page-zero check below tests that page
            // even if currentPage changes while the use case suspends.
            val pageForThisLoad = currentPage
            isLoading = true
            isFirstLoad = false

            // LiveData.value may only be set on the main thread, so load must run on a main-thread
            // dispatcher.
            _getVillagesResultLiveData.value = ResultLoading

            val resultVillageList = getVillagesUseCase.execute(
                pageForThisLoad,
                pageSize,
                sortOption,
                periodOption,
                sortDescending
            )

            // Failures are published here too; observers tell them apart by result type.
            _getVillagesResultLiveData.value = resultVillageList

            // Fetch current user village only as first load if currentUserVillageLiveData not initialized
            if (resultVillageList is ResultSuccess<*>) {
                val villageList = resultVillageList.item as List<Village>?
                if (pageForThisLoad == 0 && villageList != null && _currentUserVillageLiveData.value == null) {
                    // A null isMember counts as not a member.
                    val userVillage = villageList.firstOrNull { it.isMember == true }
                    if (userVillage != null) {
                        _currentUserVillageLiveData.value = userVillage
                    } else {
                        fetchCurrentUserVillage()
                    }
                }
            }

            // This is reached only on normal completion; if the use case throws, isLoading stays
            // true, though withLock still releases the mutex.
            isLoading = false
        }
        }
    }
}
