/*
 * Streams the view model's service paging data into the post-service adapter through one
 * ServicePagingDataSubmitter; collectLatest cancels handling of an older value when a newer one
 * arrives.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.adapter.PostServicePagedListAdapter
import com.melnevex.garvato.flow.home.createpost.viewmodel.BottomSheetCreatePostViewModel
import kotlinx.coroutines.flow.collectLatest

class ServiceFlowCollector(
    private val viewModel: BottomSheetCreatePostViewModel,
    private val adapter: PostServicePagedListAdapter
) {

    suspend fun collect() {
        viewModel.serviceFlow.collectLatest(ServicePagingDataSubmitter(adapter)::submit)
    }
}
