package unnamed

import androidx.paging.LoadState
import com.melnevex.garvato.databinding.LayoutCreatePostWithContentBottomSheetBinding
import com.melnevex.garvato.flow.home.createpost.adapter.PostArticlePagedListAdapter
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class ArticleLoadStateCollector(
    private val adapter: PostArticlePagedListAdapter,
    private val binding: LayoutCreatePostWithContentBottomSheetBinding
) {
    suspend fun collect() {
        // Distinct on refresh comes before the filter, so each refresh that finishes
        // scrolls back to the top once.
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .collect { binding.recyclerView.scrollToPosition(0) }
    }
}
