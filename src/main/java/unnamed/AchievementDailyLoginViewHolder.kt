/*
 * Holds the daily-login achievement row for the recycler list and looks up its view once, when the
 * holder is built. The adapter parameter is not stored.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.achievement.adapter.MainAchievementAdapter
import com.melnevex.garvato.flow.achievement.ui.AchievementDailyLoginView

class AchievementDailyLoginViewHolder(
    adapter: MainAchievementAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {
    val dailyLoginView: AchievementDailyLoginView =
        view.findViewById(R.id.achievement_daily_login_view)
}
