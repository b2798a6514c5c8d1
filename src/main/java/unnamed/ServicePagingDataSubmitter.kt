/*
 * Hands a stream of service paging data to the post service adapter from a coroutine, since the
 * adapter's submitData is a suspend call.
 */
package unnamed

import androidx.paging.PagingData
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.home.createpost.adapter.PostServicePagedListAdapter

internal class ServicePagingDataSubmitter(
    private val postServicePagedListAdapter: PostServicePagedListAdapter,
) {
    suspend fun submit(pagingData: PagingData<ServicesModel>) {
        postServicePagedListAdapter.submitData(pagingData)
    }
}
