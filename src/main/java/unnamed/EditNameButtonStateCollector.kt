/*
 * Mirrors the adapter's refresh load state onto the start-edit-name button, enabling it once a
 * refresh finishes without error and disabling it when a refresh fails.
 */
package unnamed

import androidx.paging.LoadState
import com.melnevex.garvato.databinding.LayoutCreatePostWithContentBottomSheetBinding
import com.melnevex.garvato.flow.home.createpost.adapter.PostLivePlaybackPagedListAdapter
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class EditNameButtonStateCollector(
    private val adapter: PostLivePlaybackPagedListAdapter,
    private val binding: LayoutCreatePostWithContentBottomSheetBinding
) {
    suspend fun collect() {
        // Suspends for as long as the flow emits. Loading states are dropped, so the button keeps
        // its last state while a refresh runs.
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.source.refresh }
            .filter { it.source.refresh !is LoadState.Loading }
            .collect { binding.startEditNameButton.isEnabled = it.source.refresh is LoadState.NotLoading }
    }
}
