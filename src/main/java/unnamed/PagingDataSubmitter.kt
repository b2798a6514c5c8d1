/*
 * Hands a PagingData of live replay models to the playback list adapter through its suspending
 * submitData, so it must be called from a coroutine.
 */
package unnamed

import androidx.paging.PagingData
import com.melnevex.garvato.flow.home.createpost.adapter.PostLivePlaybackPagedListAdapter
import com.melnevex.garvato.flow.live.model.LiveReplayModel

class PagingDataSubmitter(private val adapter: PostLivePlaybackPagedListAdapter) {

    suspend operator fun invoke(pagingData: PagingData<LiveReplayModel>) = adapter.submitData(pagingData)

}
