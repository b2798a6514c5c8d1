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
    // Negative positions are ignored, leaving the row untouched.
    if (position >= 0) {
      var archive = view!!.findViewById<TextView>(R.id.archive)
      var delete = view.findViewById<TextView>(R.id.delete)
      // 8 is View.GONE and 0 is View.VISIBLE, so archive hides and delete shows.
      archive.visibility = 8
      delete.visibility = 0
      archive.setOnTouchListener(ChatTabTouchListener(3))
      delete.setOnTouchListener(ItemTouchListener(fragment, position, 0))
    }
  }
}
