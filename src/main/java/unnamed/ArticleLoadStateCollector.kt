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
        // Distinct comes before the filter, so a prepend change seen while refresh is still
        // loading is dropped and never scrolls later.
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.prepend }
            .filter { it.refresh is LoadState.NotLoading }
            .collect { binding.recyclerView.scrollToPosition(0) }
    }
}
