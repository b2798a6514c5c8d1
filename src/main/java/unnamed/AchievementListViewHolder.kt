package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.achievement.adapter.AchievementListAdapter

/**
 * A row of item_achievement in AchievementListAdapter (written from that adapter): the point
 * label and the receive button.
 */
class AchievementListViewHolder(adapter: AchievementListAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val pointCount: TextView = itemView.findViewById(R.id.txt_point_count)
    val receiveButton: TextView = itemView.findViewById(R.id.txt_recieve)
}
