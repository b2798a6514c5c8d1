/*
 * View holder for UserAchievementAdapter rows that looks up its nested RecyclerView once, at
 * construction.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.achievement.adapter.UserAchievementAdapter

class UserAchievementViewHolder(
    adapter: UserAchievementAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {

    val recyclerView: RecyclerView

    init {
        // Looking it up once here lets later binding code reuse the reference.
        recyclerView = itemView.findViewById(R.id.recycler_view)
    }

}
