package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.lottery.adapter.LotteryResultAdapter

/**
 * All three views are looked up once, when the holder is built. The item layout must contain every
 * id.
 */
class LotteryResultViewHolder2(
    val adapter: LotteryResultAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.txt_title)
    val rewardView: TextView = view.findViewById(R.id.txt_reward)
    val resultList: RecyclerView = view.findViewById(R.id.result_recycler_view)
}
