/*
 * Plain RecyclerView view holder around an item view, adding no behavior.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object

}
