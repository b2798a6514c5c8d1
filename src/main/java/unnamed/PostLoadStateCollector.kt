/*
 * Feeds the adapter's load-state updates to a LoadStateProgressCollector bound to the bottom-sheet
 * binding. collectLatest cancels a handler that is still running when a newer state arrives.
 */
package unnamed

import com.melnevex.garvato.databinding.LayoutCreatePostWithContentBottomSheetBinding
import com.melnevex.garvato.flow.home.createpost.adapter.PostLivePlaybackPagedListAdapter

import kotlinx.coroutines.flow.collectLatest

suspend fun collectPostLoadState(
    adapter: PostLivePlaybackPagedListAdapter,
    binding: LayoutCreatePostWithContentBottomSheetBinding
) {
    adapter.loadStateFlow.collectLatest(LoadStateProgressCollector(binding)::collect)
}
