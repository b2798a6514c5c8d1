/*
 * Sends link taps in the comment list to the app's scheme-link handler, and sends pull-to-refresh
 * to the fragment's comment view model so it reloads the list.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.flow.home.timeline.CommentFragment
import com.melnevex.garvato.flow.home.timeline.adapter.CommentListAdapter
import com.melnevex.garvato.helper.SchemeHelper

/**
 * Link-click and pull-to-refresh listeners for a [CommentFragment].
 */
class CommentFragmentListeners(private val ref: CommentFragment) :
    CommentListAdapter.OnLinkClickListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onLinkClick(url: String) {
        // requireContext throws if the fragment is no longer attached, so a tap arriving after
        // detach fails here.
        SchemeHelper.handleAppSchemeLink(ref.requireContext(), url, ref.disposable)
    }

    override fun onRefresh() {
        ref.postCommentViewModel.refreshCommentList()
    }
}
