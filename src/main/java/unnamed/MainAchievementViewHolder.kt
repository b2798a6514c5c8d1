/*
 * Holds one achievement row, keeping the row's nested list found once by id when the holder is
 * built.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.achievement.adapter.MainAchievementAdapter

class MainAchievementViewHolder(adapter: MainAchievementAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
}
