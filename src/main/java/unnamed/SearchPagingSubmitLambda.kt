package unnamed

import androidx.paging.PagingData
import com.melnevex.garvato.flow.search.view.SearchResultTabTimeLineFragment
import kotlinx.coroutines.CoroutineScope

fun searchPagingSubmitLambda(
    receive: SearchResultTabTimeLineFragment,
    value: PagingData<Any>
): suspend CoroutineScope.() -> Unit {
    // A coroutine body; nothing is submitted until a scope runs it.
    return {
        receive.adapter.submitData(value)
    }
}
