/*
 * Scrolls the post list in the bottom sheet back to the top each time the adapter's refresh load
 * state becomes NotLoading.
 */
package unnamed

import androidx.paging.LoadState
import kotlinx.coroutines.flow.filter
import com.melnevex.garvato.databinding.LayoutCreatePostWithContentBottomSheetBinding
import com.melnevex.garvato.flow.home.createpost.adapter.PostServicePagedListAdapter
import kotlinx.coroutines.flow.distinctUntilChangedBy

class LoadStateCollectorLambda(
    @JvmField val adapter: PostServicePagedListAdapter,
    @JvmField val binding: LayoutCreatePostWithContentBottomSheetBinding
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only changes of the refresh state pass, so append or prepend updates never trigger a
        // scroll.
        val flow = adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
        val filtered = flow.filter { it.refresh is LoadState.NotLoading }
        filtered.collect { binding.recyclerView.scrollToPosition(0) }
    }
}
