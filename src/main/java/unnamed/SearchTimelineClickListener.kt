/*
 * Routes a click on a search timeline item to the adapter's click callback, passing either the
 * post id or the owner id.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.search.data.model.response.SearchTimelineData
import com.melnevex.garvato.flow.search.view.adapter.SearchTimeLineAdapter

// Variants 1 and 2 open the post owner, the others open the post.
class SearchTimelineClickListener(
    private val listener: SearchTimeLineAdapter.OnSearchTimelineClick?,
    private val postModel: SearchTimelineData,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            // Variant 0 and any value outside 0 to 2, such as 5 or -1, all call onPostClick; a
            // null listener ignores the click.
            0 -> listener?.onPostClick(postModel.id)
            1 -> listener?.onUserClick(postModel.ownerId)
            2 -> listener?.onUserClick(postModel.ownerId)
            else -> listener?.onPostClick(postModel.id)
        }
    }
}
