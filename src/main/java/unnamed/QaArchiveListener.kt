/*
 * Handles pull-to-refresh and row option reveals for the QA archive screen by working directly on
 * the activity's page, scroll listener, adapter and loader. A row touch leaves only unarchive and
 * delete visible.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.listener.RecyclerTouchListener
import com.melnevex.garvato.flow.horobox.activity.qa.QaArchiveActivity

class QaArchiveListener(private val activity: QaArchiveActivity) : SwipeRefreshLayout.OnRefreshListener, RecyclerTouchListener.ShowHideOptionListener
{
    override fun onRefresh()
    {
        // page is reset before loadArchiveList reads it, so a refresh always requests page 0 after
        // the list and scroll state are cleared.
        this.activity.page = 0
        this.activity.scrollListener?.resetState()
        this.activity.adapter?.clearInfo()
        this.activity.loadArchiveList(20, this.activity.page)
    }

    override fun onTouchView(view: View?, position: Int)
    {
        // A null view or negative position returns before any lookup, so getItem never receives a
        // negative index.
        if (view == null || position < 0) {
            return
        }
        val item = this.activity.adapter?.getItem(position)
        val unArchive = view.findViewById<LinearLayout>(R.id.un_archive)
        val archive = view.findViewById<LinearLayout>(R.id.archive)
        val delete = view.findViewById<LinearLayout>(R.id.delete)
        val reject = view.findViewById<LinearLayout>(R.id.reject)
        val waiting = view.findViewById<LinearLayout>(R.id.waiting)
        // Archive, reject and waiting are hidden, and the two remaining touch listeners differ
        // only in their last argument: 0 for unarchive and 1 for delete. item is null when the
        // adapter is null.
        archive.visibility = View.GONE
        reject.visibility = View.GONE
        waiting.visibility = View.GONE
        unArchive.setOnTouchListener(QaRequestTouchListener(item, this.activity, position, 0))
        delete.setOnTouchListener(QaRequestTouchListener(item, this.activity, position, 1))
    }
}
