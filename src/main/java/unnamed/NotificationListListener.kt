/*
 * Handles pull-to-refresh and swipe-option touches for MainNotificationActivity's list. A refresh
 * resets the list. A touched row at position 1 or later has its archive and unarchive options
 * hidden. That leaves a bare delete control whose touches go to an ItemTouchListener bound to the
 * activity and that position.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.listener.RecyclerTouchListener
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationActivity

class NotificationListListener(private val activity: MainNotificationActivity) :
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerTouchListener.ShowHideOptionListener {
    override fun onRefresh() {
        activity.resetList()
    }

    override fun onTouchView(view: View?, actualPosition: Int) {
        // The listener requires a view; a null one throws NullPointerException.
        val view = view!!
        // Position 0 is left untouched, so its options keep their layout.
        if (actualPosition >= 1) {
            val archive = view.findViewById<LinearLayout>(R.id.archive)
            val unArchive = view.findViewById<LinearLayout>(R.id.un_archive)
            val delete = view.findViewById<LinearLayout>(R.id.delete)
            archive.visibility = View.GONE
            unArchive.visibility = View.GONE
            delete.findViewById<TextView>(R.id.delete_tv).visibility = View.GONE
            // Hiding the label and clearing the padding shrinks the delete area to its remaining
            // content.
            delete.setPadding(0, 0, 0, 0)
            val listener = ItemTouchListener(activity, actualPosition, 1)
            delete.setOnTouchListener(listener)
        }
    }
}
