/*
 * Focuses the view holder's tag field and opens the soft keyboard for the adapter's activity on
 * any touch event.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.melnevex.garvato.flow.home.createpost.adapter.CreateArticleFooterAdapter
import com.melnevex.garvato.helper.UIHelper

class ArticleTagTouchListener(
    private val viewHolder: CreateArticleFooterAdapter.ViewHolder,
    private val adapter: CreateArticleFooterAdapter,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        viewHolder.binding.articleTagEditText.requestFocus()
        // The focused tag field is the one the keyboard opens for.
        UIHelper.showSoftKeyboard(
            adapter.activity
        )
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
