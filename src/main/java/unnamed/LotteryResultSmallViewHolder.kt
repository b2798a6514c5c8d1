/*
 * View holder for a small lottery result row: it looks up the title, reward text and nested result
 * list once at construction and keeps the owning adapter.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.lottery.adapter.LotteryResultAdapter

class LotteryResultSmallViewHolder(
    val adapter: LotteryResultAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {
    val nameTextView: TextView = view.findViewById(R.id.txt_title)
    val prizeTextView: TextView = view.findViewById(R.id.txt_reward)
    val numberRecyclerView: RecyclerView = view.findViewById(R.id.result_recycler_view)
}
