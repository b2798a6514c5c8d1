/*
 * Feeds the live replay flow into the paged adapter. collectLatest cancels an unfinished
 * submitData block when a newer value arrives, and invoke suspends while collecting.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.adapter.PostLivePlaybackPagedListAdapter
import com.melnevex.garvato.flow.home.createpost.viewmodel.BottomSheetCreatePostViewModel
import kotlinx.coroutines.flow.collectLatest

class LiveReplayCollector(
    private val model: BottomSheetCreatePostViewModel,
    private val adapter: PostLivePlaybackPagedListAdapter
) {
    suspend operator fun invoke() {
        model.liveReplayFlow.collectLatest {
            adapter.submitData(it)
        }
    }
}
