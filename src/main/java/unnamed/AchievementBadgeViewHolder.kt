/*
 * Holds the views for one achievement badge in a RecyclerView, finding the badge image and its
 * name text inside the item view once, when the holder is constructed.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.achievement.adapter.AchievementBadgeAdapter

class AchievementBadgeViewHolder(adapter: AchievementBadgeAdapter, view: View):
    RecyclerView.ViewHolder(view) {
            init {
                val imgAchievement: ImageView =
                    view.findViewById(R.id.img_achievement)
                val txtAchievementName: TextView =
                    view.findViewById(R.id.txt_achievement_name)
            }
    }
