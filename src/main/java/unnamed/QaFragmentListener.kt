/*
 * Forwards pull-to-refresh to the fragment's refreshData and row touches to its option menu at
 * that position; a touch with a null view is ignored.
 */
package unnamed

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.custom.listener.RecyclerTouchListener
import com.melnevex.garvato.flow.horobox.fragment.qa.BaseQaFragment

internal class `QaFragmentListener`(
  private val fragment: BaseQaFragment,
) : SwipeRefreshLayout.OnRefreshListener,
    RecyclerTouchListener.ShowHideOptionListener {
  override fun onRefresh() {
    fragment.refreshData()
  }

  override fun onTouchView(view: View?, position: Int) {
    view?.let { fragment.onInitOptionMenu(it, position) }
  }
}
