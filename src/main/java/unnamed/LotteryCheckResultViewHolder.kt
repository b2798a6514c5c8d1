/*
 * Holds a lottery-result row's image and text views, each looked up once by ID when the holder is
 * built so later binding reuses them.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.lottery.adapter.LotteryCheckResultAdapter

class LotteryCheckResultViewHolder(val adapter: LotteryCheckResultAdapter, view: View) : RecyclerView.ViewHolder(view) {
  /**
   * If an ID is missing from the row layout, the non-null property type makes construction throw a
   * NullPointerException.
   */
  val statusImageView: ImageView = view.findViewById(R.id.img_result)

  val lottoTextView: TextView = view.findViewById(R.id.txt_lottery_number)

  val dateTextView: TextView = view.findViewById(R.id.txt_lottery_date)

  val nameTextView: TextView = view.findViewById(R.id.txt_result)

  val prizeTextView: TextView = view.findViewById(R.id.txt_prize)
}
