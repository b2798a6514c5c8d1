/*
 * Routes clicks on a timeline item to its holder's action listener. actionType picks which
 * callback runs, and each call passes the feed model and the holder's binding-adapter position.
 * The listener is read at click time, so a click does nothing when none is set.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.BaseTimelineViewHolder

internal class TimelineClickListener(
    private val holder: BaseTimelineViewHolder,
    private val model: FeedModel,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.actionType) {
            // Menu clicks also pass the item view itself.
            0 -> {
                val listener = holder.actionListener
                if (listener != null) {
                    // The position is read when the click happens. It can be
                    // RecyclerView.NO_POSITION (-1) if the item has been removed but the layout
                    // has not yet updated.
                    listener.onMenuClick(
                        this.model,
                        holder.getBindingAdapterPosition(),
                        holder.itemView
                    )
                }
            }
            1 -> {
                val listener2 = holder.actionListener
                if (listener2 != null) {
                    listener2.onItemClick(this.model, holder.getBindingAdapterPosition())
                }
            }
            // Types 1 and 2 both report a plain item click.
            2 -> {
                val listener3 = holder.actionListener
                if (listener3 != null) {
                    listener3.onItemClick(this.model, holder.getBindingAdapterPosition())
                }
            }
            3 -> {
                val listener4 = holder.actionListener
                if (listener4 != null) {
                    // Comment clicks pass the model's current comment count and false. The else
                    // branch below makes the same call for every other actionType value, including
                    // 6.
                    listener4.onCommentClick(
                        this.model,
                        holder.getBindingAdapterPosition(),
                        this.model.info.commentCount,
                        false
                    )
                }
            }
            4 -> {
                val listener5 = holder.actionListener
                if (listener5 != null) {
                    // Donate and like clicks pass only the model and the position.
                    listener5.onDonateClick(this.model, holder.getBindingAdapterPosition())
                }
            }
            5 -> {
                val listener6 = holder.actionListener
                if (listener6 != null) {
                    listener6.onLikeClick(this.model, holder.getBindingAdapterPosition())
                }
            }
            else -> {
                val listener7 = holder.actionListener
                if (listener7 != null) {
                    listener7.onCommentClick(
                        this.model,
                        holder.getBindingAdapterPosition(),
                        this.model.info.commentCount,
                        false
                    )
                }
            }
        }
    }
}
