/*
 * Routes a view's long press by kind: kind 0 reports the pressed comment to the comment adapter's
 * listener, and the other kinds start a drag in one of two service adapters.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.flow.home.timeline.adapter.CommentListAdapter
import com.melnevex.garvato.flow.horobox.adapter.GarvatoServiceVerticalHolder
import com.melnevex.garvato.flow.userprofile.adapter.MoreQaServiceAdapter
import com.melnevex.garvato.flow.userprofile.adapter.ServiceProfileTabAdapter

class LongClickListener(
    val kind: Int,
    val target: Any,
    val owner: Any,
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean =
        when (kind) {
            0 -> {
                val item = owner as CommentListAdapter
                val holder = target as CommentListAdapter.ViewHolder
                val bindingAdapterPosition = holder.bindingAdapterPosition
                // A position of -1 means the holder is not bound to an item, so nothing is
                // reported, yet the press is still consumed.
                if (bindingAdapterPosition != -1) {
                    item.getItem(bindingAdapterPosition)?.let { commentModel ->
                        item.longClickListener.onCommentLongClick(
                            commentModel,
                            holder.bindingAdapterPosition,
                        )
                    }
                }
                true
            }
            1 -> {
                // Here target is the adapter and owner the holder, the reverse of kind 0.
                MoreQaServiceAdapter.startDrag(target as MoreQaServiceAdapter, owner as RecyclerView.ViewHolder)
                // Drag kinds return false, so the long press is not marked as consumed.
                false
            }
            else -> {
                ServiceProfileTabAdapter.startDrag(target as ServiceProfileTabAdapter, owner as GarvatoServiceVerticalHolder)
                false
            }
        }
}
