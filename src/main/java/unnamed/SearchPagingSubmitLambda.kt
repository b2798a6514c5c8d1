/*
 * Builds a coroutine block that submits one PagingData of search timeline results to the
 * fragment's timelineAdapter.
 */
package unnamed

import androidx.paging.PagingData
import com.melnevex.garvato.flow.search.data.model.response.SearchTimelineData
import com.melnevex.garvato.flow.search.view.SearchResultTabTimeLineFragment
import kotlinx.coroutines.CoroutineScope

fun searchPagingSubmitLambda(
    receive: SearchResultTabTimeLineFragment,
    value: PagingData<SearchTimelineData>
): suspend CoroutineScope.() -> Unit {
    return {
        // The fragment's adapter is looked up when the block runs, not when it is built.
        receive.timelineAdapter.submitData(value)
    }
}
