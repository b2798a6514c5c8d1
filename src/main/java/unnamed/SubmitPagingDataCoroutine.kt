package unnamed

import androidx.paging.PagingData
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment

class SubmitPagingDataCoroutine(
    val fragment: com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
) {
    /**
     * submitData suspends while this PagingData is active; a newer submission replaces it.
     */
    suspend fun submit(it: androidx.paging.PagingData<Any>) {
        fragment.widgetLiveAdapter.submitData(it)
    }
}
