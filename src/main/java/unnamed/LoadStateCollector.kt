/*
 * Feeds the adapter's load states to a progress collector bound to the bottom sheet. collectLatest
 * cancels handling of a state once a newer one arrives.
 */
package unnamed

import com.melnevex.garvato.databinding.LayoutCreatePostWithContentBottomSheetBinding
import com.melnevex.garvato.flow.home.createpost.adapter.PostArticlePagedListAdapter
import kotlinx.coroutines.flow.collectLatest

suspend fun PostArticlePagedListAdapter.StartOnceCollector(
    binding: LayoutCreatePostWithContentBottomSheetBinding
) {
    loadStateFlow
        .collectLatest(LoadStateProgressCollector(binding)::collect)
}
