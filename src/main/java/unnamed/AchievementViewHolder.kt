/*
 * Looks up the views of one achievement row once, so the adapter can set the name, detail, point
 * count and receive-button text on recycled rows without searching the layout again.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.achievement.adapter.MainAchievementAdapter

class AchievementViewHolder(adapter: MainAchievementAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val achievementName: TextView
    val achievementDetail: TextView
    val pointCount: TextView
    val receiveButton: TextView

    /**
     * Each lookup runs once, when the holder is created.
     */
    init {
        achievementName = itemView.findViewById(R.id.txt_achievement_name)
        achievementDetail = itemView.findViewById(R.id.txt_achievement_detail)
        itemView.findViewById<ImageView>(R.id.img_achievement)
        pointCount = itemView.findViewById(R.id.txt_point_count)
        receiveButton = itemView.findViewById(R.id.txt_recieve)
    }
}
