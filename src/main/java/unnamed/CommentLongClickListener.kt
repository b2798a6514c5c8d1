/*
 * Forwards a long press on a comment row to the adapter's comment listener, passing the comment
 * and the row's current position.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.flow.home.adapter.FeedCommentAdapter
import com.melnevex.garvato.flow.home.model.Comment

class CommentLongClickListener(private val adapter: FeedCommentAdapter, private val comment: Comment, private val holder: RecyclerView.ViewHolder) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        // The holder must be a FeedCommentViewHolder, or the cast throws ClassCastException.
        // adapterPosition is read at press time, so it reflects moves made after binding.
        // Returning true consumes the long press.
        adapter.mFeedCommentListener.onCommentLongClick(comment, (holder as FeedCommentAdapter.FeedCommentViewHolder).adapterPosition)
        return true
    }
}
