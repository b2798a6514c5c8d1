/*
 * Keeps one lottery number row, finding its number text view once at creation so later binding
 * need not search the layout again.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.lottery.adapter.LotteryNumberAdapter

internal class LotteryNumberViewHolder(
    adapter: LotteryNumberAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {
    val numberTextView: TextView = view.findViewById(R.id.txt_number)
}
