package unnamed

import androidx.paging.PagingData
import com.melnevex.garvato.flow.home.createpost.adapter.PostLivePlaybackPagedListAdapter

class PagingDataSubmitter(private val adapter: PostLivePlaybackPagedListAdapter) {

    /**
     * Suspends until newer PagingData replaces this one, so run it in its own coroutine.
     */
    suspend operator fun invoke(pagingData: PagingData<Any>) = adapter.submitData(pagingData)

}
