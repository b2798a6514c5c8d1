/*
 * Routes a chat tab's swipe-to-refresh to the fragment's inbox reload and, on a row touch, swaps
 * which option button shows and installs touch handlers on both buttons.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.listener.RecyclerTouchListener
import com.melnevex.garvato.flow.chat.fragment.MainChatTabFragment

class MainChatTabListener(val fragment: MainChatTabFragment) : SwipeRefreshLayout.OnRefreshListener, RecyclerTouchListener.ShowHideOptionListener {

  override fun onRefresh() {
    fragment.refreshInbox()
  }

  override fun onTouchView(view: View?, position: Int) {
    // Negative positions mean no row was touched and are ignored.
    if (position >= 0) {
      // view is required non-null here; a null view with a valid position throws.
      var archive = view!!.findViewById<TextView>(R.id.archive)
      var delete = view.findViewById<TextView>(R.id.delete)
      // Archive hides and delete shows.
      archive.visibility = View.GONE
      delete.visibility = View.VISIBLE
      archive.setOnTouchListener(ChatTabTouchListener(3))
      // The delete handler receives the fragment and this row's position.
      delete.setOnTouchListener(ItemTouchListener(fragment, position, 0))
    }
  }
}
