/*
 * Coroutine body that hands a captured page of live results to the search fragment's paging
 * adapter; submitData suspends, so this must run inside a coroutine.
 */
package unnamed

import androidx.paging.PagingData
import com.melnevex.garvato.flow.live.model.LiveUiData

import com.melnevex.garvato.flow.search.view.SearchResultTabLiveFragment

import kotlinx.coroutines.CoroutineScope

// Submits the paging data to the fragment's adapter.
class SubmitPagingDataSuspendLambda(
    val fragment: SearchResultTabLiveFragment,
    val data: PagingData<LiveUiData>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.adapter.submitData(data)
    }
}
