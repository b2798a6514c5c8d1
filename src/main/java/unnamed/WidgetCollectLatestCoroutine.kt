package unnamed

import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun widgetCollectLatestCoroutine(fragment: WidgetHomeTabFragment) {
    // The live row's pages; collectLatest drops the previous submit whenever newer paging data arrives.
    fragment.widgetViewModel.pagerAllLive.collectLatest { widgetList ->
        fragment.widgetLiveAdapter.submitData(fragment.lifecycle, widgetList)
    }
}
