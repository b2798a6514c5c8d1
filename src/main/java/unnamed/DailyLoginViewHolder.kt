package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.DailyLoginCustomViewBinding
import com.melnevex.garvato.flow.achievement.adapter.DailyLoginAdapter

/**
 * One day of the daily-login strip (written from DailyLoginAdapter, which binds it): the adapter
 * it belongs to, the views of daily_login_custom_view and their context.
 */
class DailyLoginViewHolder(val adapter: DailyLoginAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val binding: DailyLoginCustomViewBinding = DailyLoginCustomViewBinding.bind(view)
    val context: Context get() = itemView.context
}
