/*
 * A click listener that reports a reply click for the captured comment and its position to the
 * adapter's comment listener; every caseId branch does the same.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.adapter.FeedCommentAdapter
import com.melnevex.garvato.flow.home.model.Comment

public class ReplyClickListener(private val adapter: FeedCommentAdapter, private val comment: Comment, private val position: Int, private val caseId: Int) : View.OnClickListener {
   public override fun onClick(view: View) {
      when (caseId) {
         0 -> adapter.mFeedCommentListener.onReplyClick(comment, position)
         else -> adapter.mFeedCommentListener.onReplyClick(comment, position)
      }
   }
}
