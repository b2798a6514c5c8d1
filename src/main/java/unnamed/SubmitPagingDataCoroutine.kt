/*
 * Hands one PagingData stream to the fragment's widgetLiveAdapter. submitData suspends, so this
 * must be called from a coroutine.
 */
package unnamed

import androidx.paging.PagingData
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.live.model.WidgetLiveData

class SubmitPagingDataCoroutine(
    val fragment: com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
) {
    suspend fun submit(it: androidx.paging.PagingData<WidgetLiveData>) {
        fragment.widgetLiveAdapter.submitData(it)
    }
}
