/*
 * Passes paging load parameters unchanged to the comment data source and returns its load result.
 */
package unnamed

import androidx.paging.PagingSource
import com.melnevex.garvato.flow.home.timeline.datasource.CommentPagingDataSource

class CommentLoadContinuation(private val dataSource: CommentPagingDataSource) {
    suspend operator fun invoke(params: PagingSource.LoadParams<Int>) = dataSource.load(params)

}
