package unnamed

import com.melnevex.garvato.databinding.LayoutCreatePostWithContentBottomSheetBinding
import com.melnevex.garvato.flow.home.createpost.adapter.PostServicePagedListAdapter
import kotlinx.coroutines.flow.collectLatest

// Collects the adapter's load states and renders the latest one into the bottom sheet.
class ServiceLoadProgressCollector(
    private val adapter: PostServicePagedListAdapter,
    private val binding: LayoutCreatePostWithContentBottomSheetBinding,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
      // collectLatest cancels rendering of an older state when a newer one arrives, so only the
      // latest is drawn.
      adapter.loadStateFlow.collectLatest(PagingLoadStateObserver(binding))
    }
}
